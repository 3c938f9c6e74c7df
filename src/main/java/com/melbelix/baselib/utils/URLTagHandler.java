/*
 * Lays a clickable span over an inline image in spanned HTML text. When the handler is called for
 * an img tag, it reads the source of the ImageSpan on the last character of the text built so far.
 * It then sets an ImageUrlSpan over that same character, and a click on it shows the source URL in
 * a long toast.
 */
package com.melbelix.baselib.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import org.xml.sax.XMLReader;

public class URLTagHandler implements Html.TagHandler {
    public Context appContext;

    public URLTagHandler(Context context) {
        // Keeps the application context rather than the one passed in, so spans held by the text
        // do not hold on to an activity.
        appContext = context.getApplicationContext();
    }

    @Override // android.text.Html.TagHandler
    public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        // The tag name is compared in lower case, so IMG and img both match.
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int length = editable.length();
            // The image is taken to be the last character: with a text length of 10, the span
            // covers indices 9 to 10.
            int start = length - 1;
            // Requires an ImageSpan on that character; with none, the empty array makes index 0
            // throw.
            String source = editable.getSpans(start, length, ImageSpan.class)[0].getSource();
            editable.setSpan(new ImageUrlSpan(appContext, source), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public class ImageUrlSpan extends ClickableSpan {
        public Context context;
        public String imageUrl;

        public ImageUrlSpan(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public void onClick(View view) {
            // The toast text is a fixed Chinese prefix followed by the image URL.
            Toast.makeText(context, "点击图片的地址" + imageUrl, Toast.LENGTH_LONG).show();
        }
    }



}
