package com.melbelix.baselib.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import org.xml.sax.XMLReader;

public class HtmlFromUtils$URLTagHandler implements Html.TagHandler {
    public Context appContext;

    public HtmlFromUtils$URLTagHandler(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override // android.text.Html.TagHandler
    public void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        if (str.toLowerCase(Locale.getDefault()).equals("img")) {
            int length = editable.length();
            int i2 = length - 1;
            String source = editable.getSpans(i2, length, ImageSpan.class)[0].getSource();
            editable.setSpan(new ImageUrlSpan(appContext, source), i2, length, 33);
        }
    }

    public class ImageUrlSpan extends ClickableSpan {
        public Context context;
        public String imageUrl;

        public ImageUrlSpan(Context context2, String str) {
            context = context2;
            imageUrl = str;
        }

        @Override
        public void onClick(View view) {
            Context context2 = context;
            Toast.makeText(context2, "点击图片的地址" + imageUrl, 1).show();
        }
    }



}
