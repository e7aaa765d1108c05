#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (v1) against the unpacked AARs of libs/:
# writes R.java (app and every library package) into target/generated-sources/r, the resource
# package target/resources.ap_, and Robolectric's test_config.properties that points at both.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
aars="$root/libs/target/aar"
out="$app/target"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools" "$out/assets"

res_args=()
pkgs=(com.lihang com.ljx.lib)
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.rensalia.hudongwang
PROPS
