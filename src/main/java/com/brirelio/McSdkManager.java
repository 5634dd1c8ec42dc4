/*
 * Serves as one process-wide facade that the host app calls for setup, payment, display and
 * lifecycle work, and fans each call out to the objects it holds: paysdk, ggsdk, otsdk and
 * usdisdk. The expected order is appInit with the Application, then activityInit with the
 * Activity, then the per-call and lifecycle methods. appInit fills the static appContext, the
 * channel string and the SDK type from assets, and activityInit fills actContext. Later calls such
 * as onResume and hideBottomUIMenu rely on those fields. Activity launches and delayed process
 * shutdown go through Handler objects, and the same file also reads config.txt and shows the
 * policy dialogs.
 */
package com.brirelio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.brirelio.channel.ChSdkManager;
import com.brirelio.channel.CommonDialog;
import com.brirelio.channel.CommonDialog_slts;
import com.brirelio.channel.YsceDialogview;
import com.brirelio.channel.others.MchotManager;
import com.brirelio.mchgg.ChggManager;
import com.brirelio.mchgg.ChggTakeValueDeal;
import com.brirelio.publicInterface.ChGgListener;
import com.brirelio.publicInterface.ChannelInterface;
import com.brirelio.publicInterface.ChotInterface;
import com.brirelio.publicInterface.ExitListener;
import com.brirelio.publicInterface.MchGGinterface;
import com.brirelio.publicInterface.PayListener;
import com.brirelio.publicInterface.UmentSDKInterface;
import com.brirelio.ument.UmsdkManager;
import com.brirelio.util.NormalCallBack;
import com.brirelio.util.SysApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * One shared instance is meant to be reached through getInstance, and the static context fields
 * are shared by every caller in the process.
 */
public class McSdkManager implements ChannelInterface,MchGGinterface {
    /**
     * Filled lazily by getInstance; the public constructor can still create further instances that
     * do not replace this one.
     */
    public static McSdkManager instance;
    /**
     * Set by appInit and read by getResId, getLanguageType and the Toast in getSDKTypeName, so
     * those fail with a NullPointerException before appInit has run.
     */
    public static Context appContext;
    /**
     * Holds the Activity last passed to activityInit; hideBottomUIMenu casts it to Activity.
     */
    public static Context actContext;
    public ChSdkManager paysdk;
    public ChggManager ggsdk;
    public ChotInterface otsdk;
    public UmentSDKInterface usdisdk;
    /**
     * Registered through regGameCenterOpen and invoked from onResume only when isGetAward reports
     * true.
     */
    NormalCallBack ncb;
    /**
     * Channel string read from manifest meta-data in appInit; it stays null when neither key is
     * present, and activityInit and onResume then skip the prefix check.
     */
    public String umChannel;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static McSdkManager getInstance() {
        if (instance == null) {
            instance = new McSdkManager();
        }
        return instance;
    }
    /**
     * Field initializers run before this body, so mh already exists when it is handed to paysdk
     * below. Because MainHandle is built with Handler's no-argument constructor, the constructing
     * thread needs a Looper or Handler throws.
     */
    public McSdkManager() {
        try {
            // If the shared ChSdkManager cannot be obtained, the catch builds a fresh one so
            // paysdk is never left null for the forwarding methods.
            paysdk=ChSdkManager.getInstance();
        }catch (Throwable t){
            t.printStackTrace();
            paysdk=new ChSdkManager();
        }
        try {
            // Same fallback as for paysdk, so ggsdk is non-null after construction.
            ggsdk= ChggManager.getInstance();
        }catch (Throwable t){
            t.printStackTrace();
            ggsdk=new ChggManager();
        }
        otsdk=new MchotManager();
        usdisdk = new UmsdkManager();
        try {
            // Lets paysdk post to mh, whose what == 0 case starts an Activity by class name. A
            // failure here is only logged, and construction continues.
            paysdk.setMainHande(mh);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Returns the SDK_TYPE value parsed in appInit. It starts as "" and becomes null if config.txt
     * lacks the key; in both cases a long Toast is shown and the value is still returned.
     */
    public String getSDKTypeName(){
        if (sdktypeName == null || sdktypeName.equals("")) {
            Toast.makeText(appContext, "没有获取到SDKTypeName，请确认是否是最新版本", Toast.LENGTH_LONG).show();
        }
        return sdktypeName;
    }

    /**
     * Reads and writes the GGType value kept by the ChggTakeValueDeal singleton, so every caller
     * sees the same value.
     */
    public int getGGValue(){
        return ChggTakeValueDeal.getInstance().getGGType();
    }
    public void setGGValue(int value){
        ChggTakeValueDeal.getInstance().GGType = value;
    }

    long st1;
    int st2;
    String sdktypeName="";


    /**
     * Looks a resource up by name in the app's own package; Resources.getIdentifier returns 0 when
     * no such resource exists.
     */
    public  int getResId(String variableName, String resourceType) {
        return appContext.getResources().getIdentifier(variableName, resourceType,
                appContext.getPackageName());
    }
    /**
     * Reads the string resource language_wppsdk_strings and parses it as an int to compare with
     * the constants below. If the resource is missing, getIdentifier gives 0, getString(0) throws,
     * and the catch substitutes "1", so the result is 1 (china_Language_rCN). Only the lookup is
     * guarded; Integer.valueOf runs outside the try.
     */
    public int getLanguageType(){
        String language;
        try {
            language = appContext.getResources().getString(getResId("language_wppsdk_strings", "string"));
        }catch (Exception e){
            e.printStackTrace();
            language = "1";
        }
        System.out.println("====="+language);

        return Integer.valueOf(language);
    }

    /**
     * Codes that getLanguageType can return, numbered 0 through 14; a value in the
     * language_wppsdk_strings resource maps to one of these by equality.
     */
    public static int
            english_Language_en=0,
    china_Language_rCN=1,
    eyu_Language_ru=2,
            alabo_Language_ar=3,
            china_Language_rHK_rTW=4,
            hanyu_Language_rKR=5,
            riben_Language_rJP=6,
            putaoya_Language_pt=7,
            xibanya_Language_es=8,
            deyu_Language_de=9,
            fayu_Language_fr=10,
            mengjiala_Language_bn=11,
            malai_Language_ms=12,
            yindi_Language_hi_rIN=13,
            yuenan_Language_vi_rVN=14;

    @Override
    public void appInit(Application ctx) {
        // Must be assigned first, because the sub-SDK inits below and the later resource and asset
        // reads depend on appContext.
        appContext=ctx;
        paysdk.appInit(ctx);
        ggsdk.appInit(ctx);
        otsdk.appInit(ctx);
        try {
            // Reads the UMENG_CHANNEL key from the application's manifest meta-data. If the app
            // has no meta-data bundle, metaData is null, the call throws, and the exception is
            // only logged.
            umChannel = appContext.getPackageManager().
                    getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the PLATFORM_CHANNEL meta-data key only when the first key gave nothing,
        // so UMENG_CHANNEL wins when both are set.
        if (umChannel == null) {
            try {
                umChannel = appContext.getPackageManager().
                        getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("PLATFORM_CHANNEL");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // config.txt is read as one string with the line breaks removed. For example, a file
        // holding SDK_TYPE<string>abc</string> makes sdktypeName "abc". A missing file gives "",
        // and getStr then returns null.
        String str= getAssetFile(ctx, "config.txt");
        sdktypeName=getStr(str,"SDK_TYPE","<string>","</string>");

    }
    @Override
    public void activityInit(Activity act) {
        // On API 28 and above, the window is laid out full screen and allowed to extend into the
        // display cutout on the short edges.
        if   (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            //设置页面延伸到刘海区显示
            act.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Registering the Activity with SysApplication lets exit() close it later through
        // SysApplication.exit().
        SysApplication.getInstance().addActivity(act);
        // Stored before the sub-SDK inits and before hideBottomUIMenu, which reads actContext.
        actContext= act;
        McUIManager.getInstance().init(act);
        paysdk.activityInit(act);
        ggsdk.activityInit(act);
        otsdk.activityInit(act);
        // usdisdk is initialised here and otherwise receives only onResume and onPause, not the
        // other lifecycle callbacks.
        usdisdk.init(act);
        // Every init above has already run, so a missing channel only shows a Toast and skips the
        // navigation-bar hiding below.
        if (umChannel == null) {
            Toast.makeText(actContext, "检查下有没有设置Application的name属性1", Toast.LENGTH_LONG).show();
            return;
        }
        // Only channels whose string begins with "XM" get the navigation bar hidden; onResume
        // repeats this check because the system can show the bars again.
        if(umChannel.startsWith("XM")){
            hideBottomUIMenu();
        }
    }

    /**
     * Requires actContext to be an Activity, since both branches cast it. On KITKAT and later,
     * IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again without
     * clearing the flags.
     */
    protected void hideBottomUIMenu() {
        System.out.println("hideBottomUIMenu");
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = ((Activity) actContext).getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = ((Activity) actContext).getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }




    @Override
    public void mcpay(int type, float price, String otherinfo, final PayListener l) {
        paysdk.mcpay(type,price,otherinfo,l);
    }

    @Override
    public void more() {
        paysdk.more();
    }

    /**
     * Forwards to paysdk with any Throwable logged rather than thrown, so a missing or failing
     * implementation does not break the caller's onCreate.
     */
    public void requestActivityOncreate(Activity actContext){
        try {
            paysdk.requestActivityOncreate(actContext);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Caches the last result of paysdk.isGetAward. When that call throws, isGetAward returns the
     * previous value, which is false until a call succeeds.
     */
    boolean isaward=false;

    public boolean isGetAward() {
        try {
            isaward=paysdk.isGetAward();
        }catch (Throwable t){
            t.printStackTrace();
        }
        return isaward;
    }

    public void enterGameCenter(Activity a) {
        try {
            paysdk.enterGameCenter(a);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Replaces any earlier callback. Only one is kept, and onResume runs it whenever isGetAward is
     * true.
     */
    public void regGameCenterOpen(NormalCallBack ncb) {
        this.ncb=ncb;
    }

    @Override
    public void exit(final ExitListener l) {
        // Wraps the caller's listener so that, on confirmation, the caller is told first and the
        // shutdown runs afterwards; a cancel is passed straight through.
        ExitListener exitWrapper = new ExitListener() {
            @Override
            public void onExit() {
                l.onExit();
                System.out.println("==mc-exit--");
                //延时关闭资源
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SysApplication.getInstance().exit();
                        //杀死进程，确保退出完整
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 500);
            }
            @Override
            public void onCancel() {
                l.onCancel();
            }
        };
        paysdk.exit(exitWrapper);
    }

    @Override
    public void doQuery(PayListener l) {
        paysdk.doQuery(l);
    }

    /**
     * Chooses which object answers isSpingReady: false means ggsdk and true means otsdk. Only
     * setOtherGg changes it, and only to true.
     */
    boolean isOtherGg;
    @Override
    public void cpingObg(ChGgListener l) {
        ggsdk.cpingObg(l);
        System.out.println("cp");
    }
    @Override
    public void hengfObj(ChGgListener l) {
        ggsdk.hengfObj(l);
        System.out.println("hf");
    }

    @Override
    public void spingObj(ChGgListener l) {
        System.out.println("sp");
        ggsdk.spingObj(l);
    }

    @Override
    public void nativeCpingObg(int height, int wid, int type, ChGgListener l) {
        ggsdk.nativeCpingObg(height,wid,type,l);
    }

    @Override
    public void hideNativeCpingObg() {
        ggsdk.hideNativeCpingObg();
    }

    @Override
    public void hideHengfObg() {
        ggsdk.hideHengfObg();
    }

    @Override
    public void fsSpingObj(ChGgListener l) {
        ggsdk.fsSpingObj(l);
    }

    /**
     * Forwards to all four held objects, then checks isGetAward, which queries paysdk again,
     * before running the callback registered with regGameCenterOpen.
     */
    @Override
    public void onResume() {
        paysdk.onResume();
        ggsdk.onResume();
        otsdk.onResume();
        usdisdk.onResume();
        if(isGetAward()) {
            if (ncb != null) {
                ncb.doCallBack();
            }else {
                System.out.println("ncb=null");
            }
        }
        // Repeats the channel check from activityInit, so for an "XM" channel the navigation bar
        // is hidden again each time the Activity resumes.
        if (umChannel == null) {
            System.out.println("没找到友盟渠道号");
            return;
        }
        if(umChannel.startsWith("XM")){
            hideBottomUIMenu();
        }
    }

    @Override
    public void onPause() {
        paysdk.onPause();
        ggsdk.onPause();
        otsdk.onPause();
        usdisdk.onPause();
    }

    /**
     * onStart, onStop, onRestart, onNewIntentInvoked, onDestroy and onActivityResult each forward
     * to paysdk, ggsdk and otsdk in that order, but not to usdisdk.
     */
    @Override
    public void onStart() {
        paysdk.onStart();
        ggsdk.onStart();
        otsdk.onStart();
    }

    @Override
    public void onStop() {
        paysdk.onStop();
        ggsdk.onStop();
        otsdk.onStop();
    }

    @Override
    public void onRestart() {
        paysdk.onRestart();
        ggsdk.onRestart();
        otsdk.onRestart();
    }

    @Override
    public void onNewIntentInvoked(Intent intent) {
        paysdk.onNewIntentInvoked(intent);
        ggsdk.onNewIntentInvoked(intent);
        otsdk.onNewIntentInvoked(intent);
    }


    @Override
    public void onDestroy() {
        paysdk.onDestroy();
        ggsdk.onDestroy();
        otsdk.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        paysdk.onActivityResult(requestCode, resultCode, data);
        ggsdk.onActivityResult(requestCode, resultCode, data);
        otsdk.onActivityResult(requestCode, resultCode, data);
    }

    public void setOtherGg() {
        isOtherGg=true;
    }

    @Override
    public void preloadSping() {
        // Both preloads share one try, so an exception from ggsdk means otsdk.preloadSping is not
        // called.
        try {
            ggsdk.preloadSping();
            otsdk.preloadSping();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks otsdk when setOtherGg has been called and ggsdk otherwise. If the chosen call throws,
     * the exception is logged and the method reports true.
     */
    @Override
    public boolean isSpingReady() {
        try {
            if (isOtherGg) {
                return otsdk.isSpingReady();
            } else {
                return ggsdk.isSpingReady();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Routes an Activity launch through mh. The context travels in msg.obj and the class name in a
     * Bundle under "classname", and what = 0 is the only code that MainHandle acts on.
     */
    public void sendMessageIntentAct(Context actContext,String classname){
        Message msg=Message.obtain();
        msg.obj=actContext;
        msg.what=0;
        Bundle b=new Bundle();
        b.putString("classname",classname);
        msg.setData(b);
        mh.sendMessage(msg);
    }

    /**
     * Created while the instance is constructed and handed to paysdk there; messages run on the
     * Looper of the thread that constructed the instance.
     */
    public MainHandle mh=new MainHandle();
    class MainHandle extends Handler{

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Reads back the context and class name that sendMessageIntentAct put into the
                // message.
                Context actContext= (Context) msg.obj;
                String classname=msg.getData().getString("classname");
                Class c = null;
                try {
                    // When the class is not found, nothing is started.
                    c = Class.forName(classname);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                // Builds an explicit Intent for the resolved class and starts it from the context
                // carried in the message.
                Intent intent = new Intent(actContext, c);
                actContext.startActivity(intent);
            }
        }
    }

    /**
     * Reads an asset as UTF-8 and joins its lines with no separator, so "a" and "b" on two lines
     * become "ab". On any failure the error is logged and whatever was read so far is returned,
     * which is "" for a missing file. The try-with-resources closes the reader, the stream reader
     * and the stream.
     */
    public String getAssetFile(Context context,String filename) {
        StringBuffer sb = new StringBuffer();
        try (InputStream is = context.getResources().getAssets().open(filename);
             InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
             BufferedReader br = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * This finds the first occurrence of key, then the first startTag after it, and returns the
     * text up to the next endTag. For example, str "SDK_TYPE<string>abc</string>" with key
     * "SDK_TYPE", startTag "<string>" and endTag "</string>" gives "abc". Any marker that is
     * missing gives null, and a null str is caught and gives null as well.
     */
    public String getStr(String str, String key, String startTag, String endTag) {
        try {
            int begin1 = str.indexOf(key);
            if (begin1 == -1) {
                return null;
            }
            // The text from the first match of key onward is cut off, so the startTag search
            // cannot find an earlier tag that belongs to a different key.
            String temp = str.substring(begin1);

            int begin2 = temp.indexOf(startTag);
            if (begin2 == -1) {
                return null;
            }
            // The search for endTag starts after the opening tag, so an empty value such as
            // "<string></string>" returns "" rather than null.
            String temp2 = temp.substring(begin2 + startTag.length());
            int end = temp2.indexOf(endTag);
            if (end == -1) {
                return null;
            } else {
                return temp2.substring(0, end);
            }
        } catch (Exception e) {
            System.out.println("没找到，返回空");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the dialog through McUIManager, which activityInit initialises, so activityInit must
     * have run first.
     */
    public void showDialogYszc(Context a, final com.brirelio.ui.Callback callback){
        YsceDialogview commDialogView = new YsceDialogview(a, callback);

        McUIManager.getInstance().showDialogView(commDialogView);

    }


    /**
     * The context is cast to Activity so the dialog is built and shown on the UI thread. Its
     * positive button only dismisses it, and the 0 passed here is the only difference from yhxy,
     * which passes 1.
     */
    public void ysxy(final Context a) {
        ((Activity) a).runOnUiThread(new Runnable() {
            public void run() {

                final CommonDialog dialog = new CommonDialog(a, 0);
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                        dialog.dismiss();

                    }

                }).show();

            }
        });
    }

    /**
     * Same as ysxy but builds CommonDialog with 1; the same Activity cast applies.
     */
    public void yhxy(final Context a) {
        ((Activity) a).runOnUiThread(new Runnable() {
            public void run() {
                final CommonDialog dialog = new CommonDialog(a, 1);
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                }).show();
            }
        });
    }

    /**
     * The company name comes from the COMPANYNAME entry of config.txt. If the entry is missing,
     * getStr returns null and the concatenation below inserts the text "null".
     */
    public void ysxy1(Context a) {
        String s = getAssetFile(a, "config.txt");
        String companyName = getStr(s, "COMPANYNAME", "<string>", "</string>");
        final String dialogInfo = "欢迎您选择由" + companyName + "（以下简称“我们”）提供的游戏。建议您完整地阅读本隐私权政策，以帮助您了解维护自己隐私权的方式。如您对本隐私权政策有任何疑问，您可以通过平台公布的联系方式与我们联系。我们重视未成年人的个人信息保护，如您为未成年人，建议您请您的监护人仔细阅读本隐私权政策,并在征得您的监护人 同意的前提下使用我们的服务或向我们提供信息。本隐私政策主要从以下几个方面帮您详细了解我们或我们合作的第三方如何收集、使用、存储、传输、共享与保护个人信息；帮您了解查询、访问、删除、更正、撤回授权个人信息的方式。\n" +
                "\n" +
                "一、如何收集和使用您的个人信息\n" +
                "二、如何使用cookie或同类技术\n" +
                "三、如何共享、转让、披露您的个人信息\n" +
                "四、如何存储您的个人信息\n" +
                "五、如何保护您的个人信息\n" +
                "六、如何管理您的个人信息\n" +
                "七、未成年人使用条款\n" +
                "八、隐私政策的修订和通知\n" +
                "九、如何联系我们\n" +
                " \n" +
                "\n" +
                "一、如何收集和使用您的个人信息\n" +
                "\n" +
                "1.1.您主动提供的信息\n" +
                "\n" +
                "您使用我们的游戏服务时，可以选择注册账号并登录或者直接进入游戏。当您注册账号时，您可以通过QQ、微信或其他第三方平台账号创建游戏账户，并登录我们的游戏，届时您将向我们提供您的第三方平台账户头像、昵称等信息；当您直接进入游戏时，是以游客的身份快速进入游戏。\n" +
                "\n" +
                "1.2. 我们或我们合作的第三方平台收集和使用的信息及获取的权限\n" +
                "\n" +
                "为了给您提供更好的产品或服务，我们在游戏内接入了第三方服务（包括但不限于实名认证、数据分析、第三方支付、投放广告等），当您使用我们的产品或服务时，为了确保您能正常使用游戏和优化用户体验，我们和我们合作的第三方平台可能在游戏安装和使用过程中通过调用设备权限收集部分设备相关信息和个人信息（包含：设备信息，读写外置存储器，位置信息）。\n" +
                "\n" +
                "1）设备信息\n" +
                "\n" +
                "为保障您正常使用我们的产品或服务，实现游戏数据的统计和分析以及提升设备账号的安全性，我们合作的第三方平台会在获得您同意的情况下收集您的设备ID、设备名称、设备类型和版本、系统版本、IP地址、MAC地址、应用ID、网络连接状态、接入网络的方式和类型等信息。拒绝授权我们合作的第三方平台获取您的上述信息，可能会导致您无法正常使用我们的游戏或在使用我们游戏的过程中受到相应限制。\n" +
                "\n" +
                "如您使用OPPO、VIVO、华为、小米、魅族等品牌手机，我们的游戏可能会接入上述手机厂商联运所需的SDK，需要收集手机唯一标识信息（例如IMEI），并可能会收集您的手机型号、系统类型、系统版本、设备屏幕尺寸等参数用于实现产品功能，具体情况请参见SDK运营方的隐私政策或相关声明。\n" +
                "\n" +
                "2）存储权限\n" +
                "\n" +
                "为保障您能充分使用游戏的各项功能和保存玩家游戏数据，我们和我们合作的第三方平台会在获得您同意的情况下获取您移动设备的存储权限。拒绝授权我们或我们合作的第三方平台获取您移动设备的存储权限，可能会导致您无法正常使用我们的游戏或在使用我们游戏的过程中受到相应限制。\n" +
                "\n" +
                "3）地理位置信息\n" +
                "\n" +
                "为了丰富游戏体验，实现内容多样性，我们合作的第三方平台在获得您同意的情况下会收集您的地理位置信息。拒绝提供地理位置信息仅会使您无法使用与位置信息相关的功能，但不影响您正常使用我们游戏的其他功能。您也可以随时取消授权我们合作的第三方平台获取您的地理位置信息。\n" +
                "\n" +
                "4）实名身份信息\n" +
                "\n" +
                "为符合相关法律法规政策及相关主管部门的要求，我们的游戏用户需进行实名认证以继续使用我们的游戏。我们合作的第三方平台会在获得您同意的情况下要求您填写您的实名身份信息，该信息属于敏感信息，拒绝提供实名身份信息可能会导致您无法登陆我们的游戏或在使用我们的游戏过程中受到相应限制。若您希望了解第三方服务提供商收集个人信息的具体规则，请参阅您选择的第三方付款服务提供商的隐私政策。\n" +
                "\n" +
                "5）支付信息\n" +
                "\n" +
                "您可能会通过付款的方式获取我们游戏相关的虚拟产品，包括游戏币、游戏道具、游戏装备等。上述付款服务由第三方提供，该第三方可能会收集您的充值记录、消费记录等交易信息。我们不会获取与您付款相关的支付账号、密码等信息。在您成功付款后，我们仅会从该第三方付款服务提供商处获取您已完成付款的信息，进而向您提供相应虚拟产品。若您希望了解第三方服务提供商收集个人信息的具体规则，请参阅您选择的第三方付款服务提供商的隐私政策。\n" +
                "\n" +
                " \n" +
                "6)第三方平台SDK主要获取的权限以及对应的用途如下：\n" +
                "\n" +
                "a.友盟+统计SDK，用途:App数据分析，收集的信息:设备信息，适用范围:所有渠道包。\n" +
                "\n" +
                "b.TalkingData统计，用途:App数据分析，收集的信息:设备信息，适用范围:所有渠道包。  \n" +
                "            \n" +
                "c.穿山甲广告SDK，用途:在APP中投放广告，收集的信息:获取粗略位置/获取精确位置/允许程序写入外部存储，适用范围:TAPTAP等渠道包。\n" +
                "\n" +
                "d.优量汇广告SDK，用途:在APP中投放广告，收集的信息:获取粗略位置/获取精确位置/允许程序写入外部存储，适用范围:TAPTAP等渠道包。\n" +
                "\n" +
                "e.OPPO应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:OPPO渠道包。\n" +
                "\n" +
                "f.VIVO应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:VIVO渠道包。\n" +
                "\n" +
                "g.华为应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:华为渠道包。\n" +
                "\n" +
                "h.小米应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:小米渠道包。\n" +
                "\n" +
                "i.魅族应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:魅族渠道包。\n" +
                "\n" +
                "g.腾讯应用市场联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:腾讯渠道包。\n" +
                "\n" +
                "k.金立应用商店联运和广告SDK，用途:1.联运市场必须接入；2.在App中投放广告，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:金立渠道包。\n" +
                "\n" +
                "l.360应用商店联运SDK，用途:1.联运市场必须接入，收集的信息:设备信息/允许程序写入外部存储/允许程序读取外部存储/获取粗略位置/获取精确位置，适用范围:360渠道包。\n" +
                "\n" +
                "\n" +
                "1.3.收集和使用信息的例外和特殊情况\n" +
                "\n" +
                "1.3.1例外情况\n" +
                "\n" +
                "根据相关法律法规及国家标准，以下情形中，我们或我们合作的第三方平台可能会收集、使用您的相关个人信息而无需征求您的授权同意：\n" +
                "\n" +
                "1）与国家安全、国防安全等国家利益直接相关的；与公共安全、公共卫生、公共知情等重大公共利益直接相关的；\n" +
                "\n" +
                "2）与犯罪侦查、起诉、审判和判决执行等直接相关的；\n" +
                "\n" +
                "3）出于维护您或其他个人的生命、财产、声誉等重大合法权益但又很难得到本人同意的；\n" +
                "\n" +
                "4）所收集的个人信息是您自行向社会公众公开的；\n" +
                "\n" +
                "5）从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道；\n" +
                "\n" +
                "6）根据您要求签订和履行合同所必需的；\n" +
                "\n" +
                "7）用于维护所提供的产品或服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障；\n" +
                "\n" +
                "8）出于公共利益开展统计或学术研究所必要，且其对外提供学术研究或描述的结果时，对结果中所包含的个人信息进行去标识化处理的；\n" +
                "\n" +
                "9）法律法规规定的其他情形。\n" +
                "\n" +
                " \n" +
                "\n" +
                "1.3.2特殊情况\n" +
                "\n" +
                "请您理解，我们及我们合作的第三方平台向您提供的功能和服务是不断更新和发展的，如果我们提供的某一功能或服务需要获取新的权限而未在前述说明中，我们会在游戏中通过弹窗的方式另行提示您选择是否授权，并在游戏的隐私政策中进行更新与说明；如果第三方平台提供的某一功能或服务需要获取您新的权限，第三方平台可能会在其发布的隐私政策中进行更新与说明，如您想要了解第三方平台获取您权限的最新情况，您可以查询第三方平台最新的隐私政策。\n" +
                "\n" +
                " \n" +
                "\n" +
                "二、如何使用cookie或同类技术\n" +
                "\n" +
                "2.1. Cookie或同类技术是互联网中普遍使用的技术。当您体验、登录、使用我们的游戏时，我们或我们合作的第三方平台可能会使用相关技术向您的设备发送一个或多个 Cookie或匿名标识符，以收集和存储您访问、使用本游戏时的信息，用于分析您使用我们游戏的偏好情况，优化游戏用户体验。我们承诺，不会将 Cookie用于本隐私政策所述目的之外的任何其他用途。\n" +
                "\n" +
                "2.2. 我们在使用Cookie或同类技术时会严格遵守移动互联网应用安全相关法律法规的规定，并提供有效的安全措施以保护您的个人信息。如您想要详细了解我们合作的第三方平台如何使用Cookie或同类技术，您可以查阅第三方平台的隐私政策。\n" +
                "\n" +
                " \n" +
                "\n" +
                "三、如何共享、转让、披露您的个人信息\n" +
                "\n" +
                "我们将严格遵守相关法律法规，对您的个人信息予以保密，不会将您的个人信息出售给第三方。我们仅会在以下情况下，处于合法、正当、必要、特定、明确的目的，且采取符合业界标准的安全防护措施的前提下共享、转让、披露您的个人数据。用于共享、转让、披露的个人信息是去标识化处理后的信息，且共享第三方无法重新识别此类信息的自然人主体。\n" +
                "\n" +
                "3.1  共享\n" +
                "\n" +
                "1）  事先获得您明确的同意或授权；\n" +
                "\n" +
                "2）  根据适用的法律法规规定，或基于司法或行政主管部门的强制性要求进行提供；\n" +
                "\n" +
                "3）  在法律法规允许的范围内，为维护您或其他用户或其他个人的生命、财产等合法权益或是社会公共利益而有必要提供；\n" +
                "\n" +
                "4）  应您的监护人的合法要求而提供您的信息；\n" +
                "\n" +
                "5）  根据与您签署的相关协议（包括服务协议）或其他的法律文件约定而提供；\n" +
                "\n" +
                "6）  可能会基于您的相应授权将您的个人信息与关联方共享。但只会共享必要的个人信息，且受本隐私政策所述目的之约束。关联方如要改变个人信息的处理目的，将适时向您征得明示同意。\n" +
                "\n" +
                " \n" +
                "\n" +
                "3.2  转让\n" +
                "\n" +
                "1）  事先获得您明确的同意或授权；\n" +
                "\n" +
                "2）  根据适用的法律法规、法律程序的要求、强制性的行政或司法要求而必须进行提供；\n" +
                "\n" +
                "3）  根据与您签署的相关协议（包括服务协议）或其他的法律文件约定而提供；\n" +
                "\n" +
                "4）  在涉及收购、兼并、破产清算、重组等变更时，如涉及到个人信息转让，会要求新的持有您个人信息的公司或组织继续履行本隐私政策项下的责任和义务。如变更后的主体需变更个人信息使用目的，我们会要求其事先获得您的明示同意。\n" +
                "\n" +
                " \n" +
                "\n" +
                "3.3  公开披露\n" +
                "\n" +
                "1）  根据您的需求，在您明确同意的披露方式下披露您所指定的个人信息；\n" +
                "\n" +
                "2）  根据法律、法规的要求、行政或司法机关的强制性要求，我们可能会公开披露您的个人信息。当收到上述披露请求时，我们会依法要求请求方出具相关法律文件，如传票或调查函等。我们会慎重审查每一披露请求，以确保该等披露请求符合相关法律规定。在法律法规许可的前提下，我们会对包含披露信息的文件进行加密保护。\n" +
                "\n" +
                " \n" +
                "\n" +
                "四、如何存储您的个人信息\n" +
                "\n" +
                "4.1.   我们仅在本隐私政策所述目的所必需期间和法律法规要求的最短时限内储存您的个人信息。如我们终止服务或运营，我们及我们合作的第三方平台将及时停止继续收集您个人信息的活动，同时会遵守相关法律法规要求提前向您通知，并在终止服务或运营后对您的个人信息进行删除或匿名化处理，但法律法规或监管部门另有规定的除外。\n" +
                "\n" +
                "4.2.   我们在中华人民共和国境内运营中收集和产生的个人信息，储存在中华人民共和国境内，以下情形除外：\n" +
                "\n" +
                "1） 法律法规有明确规定；\n" +
                "\n" +
                "2） 获得您的授权同意；\n" +
                "\n" +
                "3） 目前我们不会将上述信息传输至境外，如果我们向境外传输，我们将会遵循相关国家规定或者征求您的同意。\n" +
                "\n" +
                "4） 针对以上情形，我们会确保依据本隐私政策及国家法律法规要求对您的个人信息提供足够的保护。\n" +
                "\n" +
                " \n" +
                "\n" +
                "五、如何保护您的个人信息\n" +
                "\n" +
                "5.1. 我们将采用严格的安全制度以及行业通行的安全技术和程序来确保您的个人信息不被丢失、泄露、毁损或滥用。\n" +
                "\n" +
                "5.2. 我们的服务采取同行业要求水平的加密技术、匿名化处理等合理手段对您的个人信息进行加密保存，并通过隔离技术进行隔离。我们还会采用严格的数据访问权限控制和多重身份认证技术保护个人信息，避免数据被违规使用。\n" +
                "\n" +
                "5.3. 我们通过建立数据安全管理规范、采用严格的数据访问权限控制等方式加强员工的安全意识以及对于保护信息重要性的认识。\n" +
                "\n" +
                "5.4. 我们仅允许有必要知晓这些信息的人员访问个人信息数据，并为此设置了严格的访问权限控制和监控机制。我们同时要求可能接触到您的个人信息的所有人员履行相应的保密义务。如果未能履行这些义务，可能会被追究法律责任或被中止与我们的合作关系。\n" +
                "\n" +
                "5.5. 我们将采取一切合理可行的措施，确保不收集与我们的游戏服务无关的个人信息。\n" +
                "\n" +
                "5.6. 互联网环境并非百分之百安全，我们会尽力保护您个人信息的安全性。当您的个人信息出现泄露、损毁或丢失等安全事件时，我们将按照法律法规的要求，及时向您告知：安全事件的基本情况和可能的影响、我们已采取或将要采取的处置措施、您可自主防范和降低风险的建议、对您的补救措施等。我们同时将及时将事件相关情况以邮件、信函、电话、推送通知等方式告知您，难以逐一告知信息主体时，我们会采取合理、有效的方式发布公告。同时，我们还将按照监管部门要求，主动上报信息安全事件的处置情况。\n" +
                "\n" +
                "5.7. 您通过付款的方式获取我们游戏相关的虚拟产品时，将通过第三方付款服务商进行交易。届时您不可避免的要向交易对方或潜在的交易对方披露自己的信息，如联络方式、银行账户或者邮箱等。请您妥善保护自己的信息，仅在必要的情形下向他人提供。\n" +
                "\n" +
                "5.8. 如果我们监测到您将我们的游戏及服务以及相关信息用于欺诈或非法目的，我们将会采取相应措施，包括但不限于中止或终止您使用我们的游戏或服务。\n" +
                "\n" +
                " \n" +
                "\n" +
                "六、如何管理您的个人信息\n" +
                "\n" +
                "6.1. 访问、更新和删除个人信息\n" +
                "\n" +
                "我们非常重视您对个人信息管理的权利。您可根据我们游戏内的指引，在游戏内或在游戏中接入的第三方服务中访问、更新和删除您的个人信息。在访问、更新和删除前述信息时，我们可能会要求您进行身份验证，以保障信息安全。\n" +
                "\n" +
                "6.2. 注销账号\n" +
                "\n" +
                "如您想要注销游戏账号，您可以按照我们游戏中的指引提交账号注销申请，或者通过我们在本隐私政策第九条中所列明的联系方式联系我们，我们将详细的向您告知如何注销游戏账号。\n" +
                "\n" +
                "6.3. 除法律法规另有规定，当您更新、删除您的个人信息或申请注销帐号时，我们可能不会立即从备份系统中更新或删除相应的信息，但会在备份更新时更新或删除这些信息。\n" +
                "\n" +
                " \n" +
                "\n" +
                "七、未成年人使用条款\n" +
                "\n" +
                "7.1.   若您是未满18周岁的未成年人，在使用我们的游戏及相关服务前，应在您的父母或其他监护人监护、指导下共同阅读并同意本隐私政策。\n" +
                "\n" +
                "7.2.   我们根据国家相关法律法规的规定保护未成年人的个人信息，只会在法律允许、父母或其他监护人明确同意或保护未成年人所必要的情况下收集、使用、储存、共享、转让或披露未成年人的个人信息；如果我们发现在未事先获得可证实的父母同意的情况下收集了未成年人的个人信息，则会设法尽快删除相关信息。\n" +
                "\n" +
                "7.3.   若您是未成年人的监护人，当您对您所监护的未成年人的个人信息有相关疑问时，请通过公司本隐私政策公示的联系方式与我们联系。\n" +
                "\n" +
                " \n" +
                "\n" +
                "八、《隐私政策》变更\n" +
                "\n" +
                "8.1本《隐私政策》的条款对使用本公司网站及其搜集到的信息具有约束性。我们对此政策保留修改权，如有重大变更，我们会竭力在官方网站上做出明确通知。\n" +
                " \n" +
                "\n" +
                "九、如何联系我们\n" +
                "\n" +
                "9.1. 我们非常尊重每一位用户的隐私，并竭力保护用户的个人信息，如果您对本隐私政策有任何疑问、意见或建议，欢迎联系我们000-00000000，我们会尽快做出回复。\n" +
                "\n" +
                "电话：000-00000000";


        // Both buttons only dismiss the dialog. Unlike ysxy and yhxy, this method does not post to
        // the UI thread itself.
        final CommonDialog_slts dialog = new CommonDialog_slts(a);
        dialog.setTitle("隐私政策").setMessage(dialogInfo)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog_slts.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .setSingle(true).show();
    }

    /**
     * Always reports false in this code.
     */
    public boolean hasMore() {
        return false;
    }
}
