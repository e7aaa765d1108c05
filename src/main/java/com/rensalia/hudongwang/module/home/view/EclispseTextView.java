/*
 * Renders a list entry as one spannable string: the tag strings come first, then a bracketed
 * listing-type label with an optional whole-order marker, then the body text. Each tag's
 * characters are covered by an image made from an inflated tag layout, so the text keeps its
 * length while showing badges. The label and marker are then coloured at fixed offsets counted
 * from the summed tag length. setContentAndTag rebuilds the whole text on each call.
 */
package com.rensalia.hudongwang.module.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rensalia.hudongwang.R;

import java.util.List;

public class EclispseTextView extends AppCompatTextView {
    private View view;
    private TextView tv_tag;
    private StringBuffer content_buffer;
    private Context mContext;

    public EclispseTextView(Context context) {
        super(context);
        mContext = context;
    }

    public EclispseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    public EclispseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Offsets line up because the buffer holds each tag verbatim and in list order, and the image
     * spans cover those same ranges. A type of 0 selects the new-listing label and any other value
     * selects the latest-deal label. An empty tag_list leaves only the label and content, with
     * tagsLength 0.
     */
    public void setContentAndTag(Boolean isRed, int type, boolean isWhole, String content, List<String> tag_list) {
        content_buffer = new StringBuffer();
        for (String tag : tag_list) {
            content_buffer.append(tag);
        }
        //此处有两种类型的时间标签 一种是最新成交 一种是新盘发布
        if (type == 0) {
            content_buffer.append("【新盘发布】");
            if (isWhole) {
                content_buffer.append(" 整单发布 ");
            }
        }else {
            content_buffer.append("【最新成交】");
            if (isWhole) {
                content_buffer.append(" 整单成交 ");
            }
        }
        content_buffer.append(content);
        SpannableString spannableString_tag = new SpannableString(this.content_buffer);
        for (int i = 0; i < tag_list.size(); i++) {
            String tag_content = tag_list.get(i);
            // A fresh view is inflated for each tag, so each bitmap is measured to that tag's own
            // text and background.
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
            // The width and height are non-zero here because convertViewToBitmap has already
            // measured and laid out this view.
            d.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight()); // 设置边界
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            // The start is the summed length of the earlier tags; e.g. for tags "AB" and "CDE" the
            // second image covers offsets 2 to 5.
            int stratIndex = getLastLength(tag_list, i);
            int endIndex = stratIndex + tag_content.length();
            spannableString_tag.setSpan(imageSpan, stratIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // tagsLength is the index where the bracketed label begins. The colour spans below count
        // from it: +1 to +5 are the four characters inside the brackets, past the opening bracket
        // and before the closing one.
        int tagsLength = getLastLength(tag_list, tag_list.size());
        ForegroundColorSpan colorSpan;
        ForegroundColorSpan whole_colorSpan;
        // Both spans get the same colour in each case; for type 0 the colour depends on isRed, and
        // other types use one fixed colour.
        if (type == 0) {
            if (isRed) {
                whole_colorSpan = new ForegroundColorSpan(Color.parseColor("#FF413C"));
                colorSpan = new ForegroundColorSpan(Color.parseColor("#FF413C"));
            } else {
                whole_colorSpan = new ForegroundColorSpan(Color.parseColor("#11aa06"));
                colorSpan = new ForegroundColorSpan(Color.parseColor("#11aa06"));
            }
        } else {
            whole_colorSpan = new ForegroundColorSpan(Color.parseColor("#9d3a97"));
            colorSpan = new ForegroundColorSpan(Color.parseColor("#9d3a97"));
        }
        //整单标签的颜色
        if (isWhole) {
            // The label is six characters long, so the marker's leading space sits at tagsLength+6
            // and 7 to 11 covers its four characters; e.g. with tagsLength 4 the span runs from 11
            // to 15.
            spannableString_tag.setSpan(whole_colorSpan, tagsLength+7, tagsLength+11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //【】内类型标签的颜色
        spannableString_tag.setSpan(colorSpan, tagsLength + 1, tagsLength + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString_tag);
    }

    /**
     * view转化为bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {

        // UNSPECIFIED specs let the detached view take its natural content size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The cached bitmap is drawn at the size set by the layout call above.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        //测量后的宽高获取bitmap
        return bitmap;

    }

    /**
     * Sums the lengths of the tag_list entries before index. Index 0 returns 0, and index equal to
     * the list size gives the length of the whole tag prefix.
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
