package com.brirelio.channel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirelio.McSdkManager;
import com.brirelio.ui.Callback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Dialog showing a notice with optional title, message, image and one or two buttons, plus an
 * agreement line whose two bracketed titles open the privacy policy and user agreement. Text is
 * set through the chained setters before show(); show() re-applies it.
 */
public class CommonDialog_slts extends Dialog {

    CommonDialog_slts sltsDialog;
    View lay;
    public OnClickBottomListener onClickBottomListener;
    private String message;
    private String title;
    private String positive;
    private String negtive;
    private Button negtiveBn, positiveBn;
    private TextView messageTv, titleTv, agreeText;
    private ImageView imageIv;
    private View columnLineView;
    private String agreeTextContent = "阅读并同意《用户服务协议》和《隐私政策》";
    private int imageResId = -1;
    private boolean isSingle = false;
    String gametype = "游戏";

    /**
     * The context must be an Activity: its window manager supplies the screen size, and any other
     * Context type throws ClassCastException here.
     */
    public CommonDialog_slts(Context context) {
        super(context);
        actContext = context;
        screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Declared after the constructor but assigned in it, so every later method sees a non-null
     * context and the sizes taken at construction time.
     */
    private Context actContext;
    private int screenWidth, screenHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates from an XML file packaged in assets rather than from R ids. If it fails, lay is
        // null and setContentView below throws.
        lay = getAssetsLayout("res/layout/common_dialog_layout_sdk_slts.xml");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(lay);
        FrameLayout.LayoutParams lp;

        // Landscape wraps the content; portrait stretches the root to the full screen width.
        if (screenWidth > screenHeight) {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new FrameLayout.LayoutParams(screenWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

        }
        lp.gravity = Gravity.CENTER;
        lay.setLayoutParams(lp);
        setCanceledOnTouchOutside(false);

        // initView must run first, since refreshView and initEvent use the views it finds by tag.
        initView();
        refreshView();
        initEvent();
        setCancelable(false);
    }

    /**
     * Returns null when the file is missing or cannot be parsed; the error is only printed.
     */
    public View getAssetsLayout(String xmlString) {
        View rootV = null;
        Resources resources = actContext.getResources();
        AssetManager am = resources.getAssets();
        try {
            // The path is taken relative to the APK root, hence the "assets/" prefix.
            XmlResourceParser xmlPullParser = am.openXmlResourceParser("assets/" + xmlString);
            LayoutInflater inflater = (LayoutInflater) actContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootV = inflater.inflate(xmlPullParser, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootV;
    }


    public View getViewByTag(View v, Object tag) {
        return v.findViewWithTag(tag);
    }

    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }


    public void setDialogGameType(String gametype) {
        this.gametype = gametype;
    }


    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }


    /**
     * Safe to run more than once, because every branch resets text or visibility; show() depends
     * on this to pick up setters called after onCreate.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // agreeTextContent is never changed in this class, so this always runs.
        if (!TextUtils.isEmpty(agreeTextContent)) {
            agreeText.setText(agreeTextContent);
        }

        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            {
                if (McSdkManager.getInstance().umChannel.startsWith("XM"))
                    negtiveBn.setText("退出");
                else if (McSdkManager.getInstance().umChannel.startsWith("OPPO")) {
                    negtiveBn.setText("拒绝");
                } else {
                    negtiveBn.setText("不同意");
                }
            }
        }

        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
        }
        System.out.println("===isSingle==" + isSingle);

        SpannableStringBuilder spBuilder = new SpannableStringBuilder();

        spBuilder.append(agreeTextContent);

        // The span positions are looked up in agreeText's current text, so agreeText must already
        // hold agreeTextContent, as set above.
        addTextClick(spBuilder, "《隐私政策》", new Callback() {
            @Override
            public void doCallBack() {
                McSdkManager.getInstance().ysxy(actContext);
            }
        });
        addTextClick(spBuilder, "《用户服务协议》", new Callback() {
            @Override
            public void doCallBack() {
                McSdkManager.getInstance().yhxy(actContext);
            }
        });

    }

    /**
     * Marks the first occurrence of str in agreeText as a clickable blue link that runs cb. If str
     * is absent, indexOf gives -1, and setSpan throws for a negative start.
     */
    public void addTextClick(SpannableStringBuilder spBuilder, String str, Callback cb) {
        //点击 用户服务协议和隐私政策弹框
        System.out.println(agreeText.getText().toString());
        // For example, "《用户服务协议》" starts at index 5 of the default text and is 8 characters long,
        // so it spans 5 to 13.
        int begin = agreeText.getText().toString().indexOf(str);
        int end = begin + str.length();
        spBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                cb.doCallBack();
            }

        }, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(spBuilder);

        // 给部分文字增加颜色
        spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan receives no touch events.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());

        agreeText.setText(spBuilder);
    }

    @Override
    public void show() {
        // super.show() triggers onCreate on first display, so the views exist before refreshView
        // runs.
        super.show();
        refreshView();
    }


    private void initView() {

        negtiveBn = (Button) getViewByTag(lay, "negtive_sdk");
        positiveBn = (Button) getViewByTag(lay, "positive_sdk");
        titleTv = (TextView) getViewByTag(lay, "title_sdk");
        messageTv = (TextView) getViewByTag(lay, "message_sdk");
        imageIv = (ImageView) getViewByTag(lay, "image_sdk");
        columnLineView = getViewByTag(lay, "column_line_sdk");
        agreeText = (TextView) getViewByTag(lay, "agree_text");
        FrameLayout scrollTextView = (FrameLayout) getViewByTag(lay, "scrollTextView_sdk");

        // The return value of getStr is discarded, so this line does not affect the layout.
        String config = McSdkManager.getInstance().getAssetFile(actContext, "config.txt");
        McSdkManager.getInstance().getStr(config, "Check_Agree", "<string>", "</string>");

        FrameLayout.LayoutParams lp;
        // The scroll area is sized from the screen. In landscape it takes 1/3 of the width and 2/5
        // of the height; in portrait, 4/5 of the width and 1/3 of the height. For example, a
        // 1080x1920 portrait screen gives 864x640.
        if (screenWidth > screenHeight) {
            lp = new FrameLayout.LayoutParams(screenWidth / 3, screenHeight * 2 / 5);
            lp.gravity = Gravity.CENTER;

        } else {
            lp = new FrameLayout.LayoutParams(screenWidth * 4 / 5, screenHeight / 3);
            lp.gravity = Gravity.CENTER;

        }
        scrollTextView.setLayoutParams(lp);


    }


    /**
     * Returns null if the asset cannot be opened or decoded.
     */
    public Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

    public CommonDialog_slts setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {

        public void onPositiveClick();

        public void onNegtiveClick();
    }

    /**
     * Returns the app label, whether it is a string resource or a literal; null if the lookup
     * fails.
     */
    public synchronized String getAppName(Context appContext) {
        PackageManager pm;
        String appName = null;
        try {
            pm = appContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
            appName = String.valueOf(packageInfo.applicationInfo.loadLabel(pm));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Builds the age-rating notice from age and the optional extra text slts; null slts is treated
     * as empty. Any previous notice is dismissed first, so at most one stays open.
     */
    public void showslts(int age, String slts) {
        String content = "欢迎您使用《" + getAppName(actContext) + "》" + ",本游戏是一款休闲类单机游戏。适用于年满" + age + "周岁及以上的用户，" +
                "建议未成年人在家长监护下使用游戏产品。\n" + (slts == null ? "" : slts) +
                "\n" +
                "本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理:\n" +
                "\n" +
                "  (1)游戏时间限制:未满18岁用户仅可在周五、周六、周日和法定节假日每日的20时至21时时间内进行1小时游戏。\n" +
                "  (2)充值额度限制:不满8周岁的玩家，不允许充值; 8周岁以上未满16周岁的未成年人用户，单次充值金额不得超过50元人民币，每月充值金额累计不得超过200元人民币;1 6周岁以上的未成年人用户，单次充值金额不得超过100元人民币，每月充值金额累计不得超过400元人民币。未成年人用户仅可在周五、周六、周日和法定节假日每日20时至21时使用。" +
                "未完成实名制认证的用户将无法登录游戏进行任何的游戏体验。\n";

        if (sltsDialog != null) {
            sltsDialog.dismiss();
            sltsDialog = null;
        }

        sltsDialog = new CommonDialog_slts(actContext);
        // Single-button mode hides the negative button, so onNegtiveClick is never reached. The
        // positive button is the only way to close, since the dialog cannot be cancelled.
        sltsDialog.setTitle("适龄提示").setMessage(content).setSingle(true).setOnClickBottomListener(new OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                sltsDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {

            }
        }).show();


    }


    public String getMessage() {
        return message;
    }

    public CommonDialog_slts setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CommonDialog_slts setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public CommonDialog_slts setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public CommonDialog_slts setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CommonDialog_slts setSingle(boolean single) {
        isSingle = single;
        return this;
    }


    public CommonDialog_slts setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }
}
