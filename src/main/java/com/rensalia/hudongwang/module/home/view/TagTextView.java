/*
 * Draws a caption whose leading tag strings appear as badge images. Each tag is copied into the
 * text, then its character range is covered by an ImageSpan holding a bitmap of an inflated tag
 * layout. setContentAndTag does only this. setContentAndTagFrame also covers everything after the
 * first tag with a custom ImageSpan that paints a frame drawable and redraws those characters in
 * black at a larger size. Both methods rebuild the text on each call and share the view-to-bitmap
 * and offset helpers.
 */
package com.rensalia.hudongwang.module.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.utils.ScreenUtil;

import java.util.List;

public class TagTextView extends AppCompatTextView {
    private View view;
    private TextView tv_tag;
    private StringBuffer content_buffer;
    private Context mContext;

    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Tag ranges follow the buffer order: tags "AB" and "CDE" with content "xyz" give "ABCDExyz",
     * with images over 0 to 2 and 2 to 5. An empty list shows just the content.
     */
    public void setContentAndTag(Boolean isRed, String content, List<String> tag_list) {
        content_buffer = new StringBuffer();
        for (String tag : tag_list) {
            content_buffer.append(tag);
        }
        content_buffer.append(content);
        SpannableString spannableString_tag = new SpannableString(this.content_buffer);
        for (int i = 0; i < tag_list.size(); i++) {
            String tag_content = tag_list.get(i);
            // Each tag gets its own inflated view, so its bitmap has that tag's size and
            // background.
            View view = LayoutInflater.from(mContext).inflate(R.layout.tag, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            if (isRed) {
                tv_tag.setBackgroundResource(R.drawable.tag_title_red_bg);
            } else {
                tv_tag.setBackgroundResource(R.drawable.tag_buy_bg);
            }
            tv_tag.setText(tag_content);
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable d = new BitmapDrawable(bitmap);
            // The bounds use the size set by the layout pass in convertViewToBitmap.
            d.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight()); // 设置边界
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            int stratIndex = getLastLength(tag_list, i);
            int endIndex = stratIndex + tag_content.length();
            spannableString_tag.setSpan(imageSpan, stratIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString_tag);
    }

    /**
     * Needs at least one tag, because mTags.get(0) below throws on an empty list.
     */
    public void setContentAndTagFrame(Boolean isRed, String content, List<String> mTags) {
        content_buffer = new StringBuffer();
        for (String tag : mTags) {
            content_buffer.append(tag);
        }
        content_buffer.append(content);
        SpannableString spannableString_tag = new SpannableString(this.content_buffer);
        for (int i = 0; i < mTags.size(); i++) {
            String tag_content = mTags.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.tag, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            if (isRed) {
                tv_tag.setBackgroundResource(R.drawable.tag_title_red_bg);
            } else {
                tv_tag.setBackgroundResource(R.drawable.tag_buy_bg);
            }
            tv_tag.setText(tag_content);
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable d = new BitmapDrawable(bitmap);
            d.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight()); // 设置边界
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            int stratIndex = getLastLength(mTags, i);
            int endIndex = stratIndex + tag_content.length();
            spannableString_tag.setSpan(imageSpan, stratIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The frame span starts after the first tag and runs to the end of the buffer. With tags
        // "AB" and "CDE" and content "xyz" it covers 2 to 8, overlapping the second tag's image
        // span.
        int firstMarginEnd = mTags.get(0).length();
        Drawable drawable = getResources().getDrawable(R.drawable.shape_tag_frame);
        // 从第一个标签之后到末尾的文字绘制边框背景，并重新绘制文字
        spannableString_tag.setSpan(new ImageSpan(drawable) {
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                // The width is the measured text of the covered range with the current paint, so
                // the frame matches the text it encloses.
                int width = Math.round(paint.measureText(text, start, end));
                // The bounds start 10 px below the top and are as tall as the line box; e.g. top 0
                // and bottom 40 give 10 to 50.
                getDrawable().setBounds(0, 10, width, bottom - top + 10);
                // The drawable is painted first, so the text drawn next lands on top of it.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                paint.setColor(Color.BLACK);
                // The covered text is redrawn in black at 20 dp converted to pixels, at the x and
                // baseline y given to the span.
                paint.setTextSize(ScreenUtil.dp2px(getContext(), 20.0F));
                canvas.drawText(text.subSequence(start, end).toString(), x, y, paint);
            }
        }, firstMarginEnd, content_buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置textView的内容
        setText(spannableString_tag);
    }

    /**
     * view转化为bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {

        // UNSPECIFIED specs let the detached view measure to its content size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        //测量后的宽高获取bitmap
        return bitmap;

    }

    /**
     * Returns the total length of the first index tags; index 0 gives 0.
     */
    private int getLastLength(List<String> tag_list, int index) {
        int last_length = 0;
        for (int i = 0; i < index; i++) {
            String tag = tag_list.get(i);
            int len = tag.length();
            last_length += len;
        }
        return last_length;
    }
}
