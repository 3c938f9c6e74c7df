package app.course.adapter;

import app.ext.ExtensionsKt;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;


import app.resource.util.TextSpans;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexTrainingCampVOListBean;
import com.melbelix.baselib.bean.res.TrainingCampListBean;

import java.math.BigDecimal;
import java.util.List;

public final class TrainingCampAdapter extends d.g.a.c.a.b<Object, d.g.a.c.a.c> {
    public TrainingCampAdapter(int layoutResId, List<? extends Object> list) {
        super(layoutResId, (List<Object>) list);
        if (list == null) {
            r.p.c.i.a("date");
            throw null;
        }
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }
        if (item == null) {
            r.p.c.i.a("item");
            throw null;
        }
        ImageView iv_dietHead = (ImageView) helper.d(R.id.iv_dietHead);
        TextView tv_enrollNum = (TextView) helper.d(R.id.tv_enrollNum);

        TextPaint paint = ((TextView) helper.d(R.id.tv_dietClassName)).getPaint();
        r.p.c.i.a((Object) paint, "helper.getView<TextView>…d.tv_dietClassName).paint");
        paint.setFakeBoldText(true);

        TextPaint paint2 = ((TextView) helper.d(R.id.tv_dietPrice)).getPaint();
        r.p.c.i.a((Object) paint2, "helper.getView<TextView>(R.id.tv_dietPrice).paint");
        paint2.setFakeBoldText(true);

        if (item instanceof AppIndexTrainingCampVOListBean) {
            AppIndexTrainingCampVOListBean appIndexTrainingCampVOListBean = (AppIndexTrainingCampVOListBean) item;
            helper.a(R.id.tv_dietClassName, appIndexTrainingCampVOListBean.getTrainingName());
            helper.a(R.id.tv_dietClassContent, appIndexTrainingCampVOListBean.getTrainingHighlights());
            helper.a(R.id.tv_dietPrice, "￥" + appIndexTrainingCampVOListBean.getPrice().setScale(2));

            helper.c(R.id.cnt_dietClassRoot);
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(appIndexTrainingCampVOListBean.getImageOssId()));

            GlideUtils.loadWithCorners(p_3, url, false, false, false, false, R.drawable.icon_zanwei, 6, iv_dietHead);
            appIndexTrainingCampVOListBean.getVirtualStaffCount();
            r.p.c.i.a((Object) tv_enrollNum, "tvEnrollNum");
            tv_enrollNum.setVisibility(0);
            TextSpans.Builder spanBuilder = TextSpans.of("已有");
            String s = String.valueOf(appIndexTrainingCampVOListBean.getVirtualStaffCount());
            if (s == null) {
                r.p.c.i.a("num");
                throw null;
            }
            if (!(s.length() == 0)) {
                String result = "";
                try {
                    // counts from 9999 up are shortened to "w" (ten thousands) or "亿" (hundred millions)
                    if (Integer.parseInt(s) >= 9999) {
                        StringBuffer sb = new StringBuffer();
                        BigDecimal b1 = new BigDecimal("10000");
                        BigDecimal b2 = new BigDecimal("100000000");
                        BigDecimal b3 = new BigDecimal(s);
                        String suffix = "";
                        if (((b3.compareTo(b1) == 0) && (b3.compareTo(b1) == 1)) || (b3
                                .compareTo(b2) == -1)) {
                            result = b3.divide(b1).toString();
                            r.p.c.i.a(result,"b3.divide(b1).toString()");
                            suffix = "w";
                        } else if ((b3.compareTo(b2) == 0) || (b3.compareTo(b2) == 1)) {
                            result = b3.divide(b2).toString();
                            r.p.c.i.a(result,"b3.divide(b2).toString()");
                            suffix = "亿";
                        }
                        if (!r.p.c.i.a((Object)"", (Object) result)) {
                            int dotIndex = r.v.g.a((CharSequence) result, ".", 0, false, 6);
                            if (dotIndex != -1) {
                                int i = dotIndex;
                                String prefix = result.substring(i+1,i+1+1);
                                r.p.c.i.a(prefix,"(this as java.lang.Strin…ing(startIndex, endIndex)");

                                if (!(!r.p.c.i.a((Object)prefix, (Object) "0"))) {
                                    result = result.substring(0, i + 1 - 1);
                                    r.p.c.i.a(result,"(this as java.lang.Strin…ing(startIndex, endIndex)");
                                    sb.append(result);
                                } else {
                                    result = result.substring(0, i+1+1);
                                    r.p.c.i.a(result,"(this as java.lang.Strin…ing(startIndex, endIndex)");
                                    sb.append(result);
                                }
                            } else {
                                sb.append(result);
                            }
                            sb.append(suffix);
                        }
                        if (!(sb.length() == 0)) {
                            s = sb.toString();
                            r.p.c.i.a(s,"sb.toString()");
                        } else {
                            s = "0";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                s = "0";
            }
            spanBuilder.append(s);
            spanBuilder.append("人报名");
            tv_enrollNum.setText(spanBuilder.text);
        }

        if (item instanceof TrainingCampListBean) {
            r.p.c.i.a((Object)tv_enrollNum, "tvEnrollNum");
            tv_enrollNum.setVisibility(8);
            TrainingCampListBean trainingCampListBean = (TrainingCampListBean) item;
            helper.a(R.id.tv_dietClassName, trainingCampListBean.getTrainingName());
            helper.a(R.id.tv_dietClassContent, trainingCampListBean.getTrainingHighlights());
            helper.a(R.id.tv_dietPrice, "￥" + trainingCampListBean.getPrice().setScale(2));

            helper.c(R.id.cnt_dietClassRoot);

            String url = ExtensionsKt.ossIdToUrl(String.valueOf(trainingCampListBean.getImageOssId()));
            GlideUtils.loadWithCorners(p_3, url, false, false, false, false, R.drawable.icon_zanwei, 6, iv_dietHead);
        }
    }
}
