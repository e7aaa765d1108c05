// Stand-in for the Matisse picker library (com.zhihu.matisse), not the library itself.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of the device's images of the chosen MIME types (newest first). Tapping toggles a pick, up to
 * maxSelectable; "使用" returns the picked file paths (read them with Matisse.obtainPathResult).
 */
public class MatisseActivity extends Activity {
    private static final int SPAN = 3;

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Integer> picked = new ArrayList<>();
    private SelectionCreator spec;
    private Button doneButton;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionCreator.current;
        if (spec == null) {
            // The process was restarted while the picker was open: the options are gone.
            finish();
            return;
        }
        setRequestedOrientation(spec.orientation);
        cellSize = getResources().getDisplayMetrics().widthPixels / SPAN;
        loadImages();

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setPadding(32, 24, 32, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWithPicked());
        bar.addView(doneButton);
        updateDoneButton();

        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN));
        grid.setAdapter(new GridAdapter());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * This stub lists images from one flat MediaStore query, with no album chooser and no preview
     * screen, unlike the Matisse picker, which lets the user switch albums and preview a picked
     * image.
     */
    private void loadImages() {
        ArrayList<String> types = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (MimeType type : spec.mimeTypes) {
            for (String name : type.mimeTypes) {
                where.append(where.length() == 0 ? "" : ",").append('?');
                types.add(name);
            }
        }
        String selection = types.isEmpty() ? null : MediaStore.Images.Media.MIME_TYPE + " IN (" + where + ")";
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection, types.toArray(new String[0]), MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(1) != null) {
                    uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                    paths.add(cursor.getString(1));
                }
            }
        } catch (RuntimeException e) {
            // No storage permission or no media provider: the grid stays empty.
        }
    }

    private void updateDoneButton() {
        doneButton.setText("使用(" + picked.size() + "/" + spec.maxSelectable + ")");
        doneButton.setEnabled(!picked.isEmpty());
    }

    private void finishWithPicked() {
        ArrayList<String> result = new ArrayList<>();
        for (int index : picked) {
            result.add(paths.get(index));
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, result));
        finish();
    }

    private void toggle(int index) {
        if (!picked.remove(Integer.valueOf(index))) {
            if (picked.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + Math.max(spec.maxSelectable, 0) + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            picked.add(index);
        }
        updateDoneButton();
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return uris.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            cell.setPadding(2, 2, 2, 2);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setTextColor(Color.WHITE);
            label.setTextSize(20);
            label.setGravity(Gravity.CENTER);
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                        new ColorDrawable(Color.LTGRAY), image, uris.get(position));
            } else {
                image.setImageURI(uris.get(position));
            }
            int order = picked.indexOf(position);
            label.setText(order < 0 ? "" : spec.countable ? String.valueOf(order + 1) : "✓");
            label.setBackgroundColor(order < 0 ? Color.TRANSPARENT : 0x66000000);
            cell.setOnClickListener(v -> {
                toggle(holder.getAdapterPosition());
                // Order numbers of the other picked cells may have changed too.
                notifyDataSetChanged();
            });
        }
    }
}
