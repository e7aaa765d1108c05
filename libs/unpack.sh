#!/usr/bin/env bash
# Unzips every AAR that Maven copied into target/aar-files: its res/ stays in target/aar/<name>
# for aapt, its classes (classes.jar and libs/*.jar) go into target/classes, so that the app
# sees them in the reactor. Plain jar dependencies reach the app as ordinary dependencies.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aar/$name"
  unzip -qo "$f" -d "aar/$name"
  for j in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d classes
  done
done
exit 0
