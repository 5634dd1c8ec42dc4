/*
 * Drives banner, interstitial and rewarded video ads from the AnyThink (TopOn) SDK behind the
 * MchGGinterface calls. appInit must run first: it parses flags through ChggTakeValueDeal, fills
 * the static placement ids and settings from string resources of the same names, and starts the
 * SDK. activityInit then stores the Activity that the ad calls cast context to, and schedules
 * creation of the interstitial and reward video objects. hengfObj, cpingObg and spingObj show ads,
 * and the SDK listeners report back through the ChGgListener most recently passed in. Diagnostic
 * text goes through DebugLogLog, which toasts or logs according to the GD flag.
 */
package com.brirelio.mchgg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.brirelio.publicInterface.ChGgListener;
import com.brirelio.publicInterface.MchGGinterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ChggManager implements MchGGinterface {
    String TAG="OPPOADManager";
    /**
     * Account and placement ids are static and filled by appInit from string resources; they stay
     * empty strings until then.
     */
    public static String APPID="";

    public static String APPKEY="";

	/**
	 * Has no initializer, so it is null rather than empty before appInit runs.
	 */
	public static String InsertADID;

	public static String VIDEO_POS_ID="";

    public static String BannerID="";

    public static String SPLASH_POS_ID="";

    static boolean initOnce=false;


    /**
     * Created by initInsert and initVideo on delayed posts from activityInit and null until then,
     * which the show methods check before use.
     */
    ATInterstitial mInterstitialAd;
    ATRewardVideoAd mRewardVideoAd;
    ATBannerView mBannerView;
    private Button mCreativeButton;
    View adView;

    /**
     * Set false when a reward video loads and true in onReward; onRewardedVideoAdClosed passes it
     * to the listener as the reward result.
     */
    boolean isVideoFinished;

    /**
     * context is the Activity from activityInit and is cast to Activity for UI work; appcon is the
     * Application from appInit, used for resources and SDK setup.
     */
    Context context;
    Context appcon;

    /**
     * Measured in activityInit; screenOrientation is derived by comparing height with width, not
     * read from the configuration.
     */
    int screenWidth;
    int screenHeight;
    int screenOrientation;
    /**
     * Minimum number of seconds between interstitials, read from the cping_jg string.
     */
    int cpingInterval;
    /**
     * Holds mBannerView inside the Activity's content view, sized and placed by the layout params
     * built in hengfObj.
     */
    FrameLayout fl;
    FrameLayout.LayoutParams vlp;

    /**
     * Nonzero turns on SDK network logs and debug setup in initsdk; stays 0 when the resource is
     * missing or not a number.
     */
    int debugOpen=0;
    long jgestatime=0L;
    long fstime;
    private long startTime=0L;
    private boolean mHasShowDownloadActive=false;

    /**
     * Created lazily, but the constructor also assigns it, so whichever instance was built last is
     * the one getInstance returns.
     */
    public static ChggManager instance;
    public static ChggManager getInstance(){
        if(instance==null) {
            instance = new ChggManager();
        }
        return instance;
    }

    public ChggManager() {
        instance=this;
    }

    /**
     * Each show call stores its listener here, overwriting the previous one, and the SDK callbacks
     * report to whatever is stored at the moment they fire.
     */
    ChGgListener interstitialListener;
    ChGgListener videoListener;
    ChGgListener bannerListener;
    @Override
    public void appInit(Application appcon) {

        // Set first because getResId reads resources through appcon; ChggTakeValueDeal.init runs
        // next so GDOpen is known before any DebugLogLog call.
        this.appcon = appcon;
        ChggTakeValueDeal.getInstance().init(appcon);
        System.out.println("===初始化===");
        // getResId returns 0 for a missing name and getString(0) throws
        // Resources.NotFoundException, so each of these six strings must exist in the app's
        // resources.
        APPID = appcon.getResources().getString(getResId("APPID", "string"));
        APPKEY = appcon.getResources().getString(getResId("APPKEY", "string"));
        InsertADID = appcon.getResources().getString(getResId("InsertADID", "string"));
        BannerID = appcon.getResources().getString(getResId("BannerID", "string"));
        VIDEO_POS_ID = appcon.getResources().getString(getResId("VIDEO_POS_ID", "string"));
        SPLASH_POS_ID = appcon.getResources().getString(getResId("SPLASH_POS_ID", "string"));
        // The cping_jg and BannerAD_Y strings must hold integers, or Integer.valueOf throws and
        // appInit stops here. Only debugOpen below is guarded; it keeps 0 if parsing fails.
        cpingInterval = Integer.valueOf(appcon.getResources().getString(getResId("cping_jg", "string")));
        BannerAD_Y = Integer.valueOf(appcon.getResources().getString(getResId("BannerAD_Y", "string")));
        try {
          debugOpen = Integer.valueOf(appcon.getResources().getString(getResId("debugOpen", "string")));
        }catch (Exception e){
            e.printStackTrace();
        }
        System.out.println(APPID+","+APPKEY+","+InsertADID+","+BannerID+","+VIDEO_POS_ID+","+SPLASH_POS_ID+","+BannerAD_Y+",cping_jg:"+cpingInterval);

        // initsdk reads APPID, APPKEY and debugOpen, so it runs only after all of them are set.
        initsdk();
    }
  /**
   * Starts the SDK with the ids from appInit. With debugOpen nonzero it also turns on network
   * logging, runs the integration check, and asks for the test device info so a debugger config
   * can be registered for that device.
   */
  public  void initsdk(){
      System.out.println("=========context===APPID===="+APPID);
      ATSDK.init(appcon, APPID, APPKEY);
      Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());

      if(debugOpen==0){
          ATSDK.setNetworkLogDebug(false);
          System.out.println("=========关闭debug开关====");
      }else{
          ATSDK.setNetworkLogDebug(true);
          System.out.println("=========开启debug开关====");
          ATSDK.integrationChecking(appcon);

          ATSDK.testModeDeviceInfo(appcon, new DeviceInfoCallback() {
              @Override
              public void deviceInfo(String result) {
                  Log.i(TAG, "deviceInfo: " + result);
                  System.out.println("AndroidID");
                  // If the JSON cannot be parsed AndroidID stays null, and optString gives an
                  // empty string when the key is absent; either way setDebuggerConfig is still
                  // called with it.
                  String AndroidID = null;
                  try {
                      AndroidID = new JSONObject(result).optString("AndroidID");
                      System.out.println(AndroidID);
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  ATSDK.setDebuggerConfig(appcon, AndroidID, new ATDebuggerConfig.Builder(5)
                          .build());
              }
          });
      }



  }

    /**
     * Returns the application label as a String, or null when context is null or the lookup
     * throws.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void activityInit(Activity context) {
        this.context=context;
        if(!initOnce){
            // Heights strictly greater than widths count as portrait: a 1080x2340 display is
            // portrait, while a square one falls to landscape.
            screenWidth= context.getWindowManager().getDefaultDisplay().getWidth();
            screenHeight= context.getWindowManager().getDefaultDisplay().getHeight();
            if(screenHeight>screenWidth){
                screenOrientation =Configuration.ORIENTATION_PORTRAIT;
            }else{
                screenOrientation=Configuration.ORIENTATION_LANDSCAPE;
            }
            Log.i(TAG,"=========GDTAD==init");
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread. The interstitial is created after 2 s and the
            // reward video after 4 s. Until then cpingObg and spingObj report onFailed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initInsert();
                }
            },2000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initVideo();
                }
            },4000);
        }
    }

    /**
     * Looks up a resource id by name in the app's own package through appcon, so appInit must have
     * set appcon; yields 0 when no such resource exists.
     */
    public int getResId(String name, String defType) {
        return appcon.getResources().getIdentifier(name, defType, appcon.getPackageName());
    }

    /**
     * When false, the toast helpers below do not toast directly but hand their text to
     * DebugLogLog.
     */
    boolean istest=false;
    /**
     * Banner position read from the BannerAD_Y string in appInit: 0 puts the banner at the top,
     * any other value at the bottom.
     */
    public int BannerAD_Y=0;
    public  int timead40=0;
//===========横幅广告======
    @Override
    public void hengfObj(ChGgListener bannerListener){
        // View work is posted to the UI thread; context must already hold the Activity from
        // activityInit, or this call fails.
        this.bannerListener=bannerListener;

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The earlier banner is destroyed and its container detached, so each call leaves
                // one banner in the content view.
                if (mBannerView != null) {
                    if (mBannerView.getParent() != null) {
                        ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                    }
                    mBannerView.destroy();
                }
                if (fl != null && fl.getParent() != null) {
                    ((ViewGroup) fl.getParent()).removeView(fl);
                }


                fl = new FrameLayout(context);
                // This local shadows the field of the same name, so the field stays unset.
                FrameLayout.LayoutParams vlp;
                Log.i(TAG, "=====BannerID====+" + BannerID);

                if (screenOrientation==Configuration.ORIENTATION_PORTRAIT) {
                    int sww = context.getResources().getDisplayMetrics().widthPixels;
                    // Portrait uses the full display width at a 6.4:1 ratio, so a width of 1080
                    // gives a 1080x168 container (168.75 truncated).
                    vlp = new FrameLayout.LayoutParams(sww, (int) (sww / 6.4f));
                    fl.setLayoutParams(vlp);
                    System.out.println("h");
                } else {
                    // Landscape uses three fifths of the display width, e.g. 2400 gives 1440x225,
                    // and a left margin of a fifth of screenWidth (480) centers it when both
                    // widths agree.
                    int sww=context.getResources().getDisplayMetrics().widthPixels*3/5;
                    vlp = new FrameLayout.LayoutParams(sww, (int) (sww / 6.4f));
                    vlp.leftMargin = screenWidth*5/25;
                    fl.setLayoutParams(vlp);
                    System.out.println("w");
                }


                // This gravity places the container at the top or bottom when addContentView lays
                // it over the Activity content.
                if (BannerAD_Y == 0) {
                    vlp.gravity = Gravity.TOP;
                } else {
                    vlp.gravity = Gravity.BOTTOM;
                }
                ((Activity) context).addContentView(fl, vlp);
                mBannerView = new ATBannerView(context);
                mBannerView.setPlacementId(BannerID);
                // The banner view takes the container's exact pixel size so the ad fills it.
                mBannerView.setLayoutParams(new FrameLayout.LayoutParams(vlp.width, vlp.height));
                fl.addView(mBannerView);

                mBannerView.setBannerAdListener(new ATBannerListener() {
                    @Override
                    public void onBannerLoaded() {
                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        Log.e(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
                    }

                    @Override
                    public void onBannerClicked(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerShow(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerClose(ATAdInfo entity) {
                        // Only the banner view is removed; the empty container stays in the
                        // content view until the next hengfObj detaches it.
                        if (mBannerView != null) {
                            if (mBannerView.getParent() != null) {
                                ((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                            }
                        }
                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                        Log.e(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                        DebugLogLog(context,"onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                    }
                });
                // Loading starts only after the view is attached and its listener set, so the
                // callbacks above cover this first load.
                mBannerView.loadAd();


            }
        });
    }





















    //------------弹窗
    public void ToastShow(Context context,String value){
        // Each toast helper toasts only when istest is true; otherwise DebugLogLog chooses between
        // a toast and a log entry. The time arguments of the three-argument forms have no effect
        // on this.
        if(istest){
            Toast.makeText(context,value,Toast.LENGTH_LONG).show();
        }else{
            DebugLogLog(context,value);
        }


    }
    public void ToastShow(Context context,String value,int time){
        if(istest) {
            Toast.makeText(context, value, Toast.LENGTH_LONG).show();
        }else{
            DebugLogLog(context,value);
        }
    }
    public void TToastshow(Context context,String value,int t){
        if(istest) {
            Toast.makeText(context, value, Toast.LENGTH_LONG).show();
        }else{
            DebugLogLog(context,value);
        }
    }

    public void TToastshow(Context context,String value){
        if(istest){
            Toast.makeText(context, value, Toast.LENGTH_LONG).show();
        }else{
            System.out.println(value);
            DebugLogLog(context,value);
        }

    }
    /**
     * Shows a long Toast when the GD flag parsed by ChggTakeValueDeal is 1; otherwise writes the
     * text to the log under the tag print.
     */
    public void DebugLogLog(Context context,String value){
        System.out.println("getGDOpen"+ChggTakeValueDeal.getInstance().getGDOpen());
        if( ChggTakeValueDeal.getInstance().getGDOpen() ==1){
            Toast.makeText(context, value, Toast.LENGTH_LONG).show();
        }else{
            Log.i("print","log:"+value);
        }
    }
//=================

  //  插屏广告
    @Override
    public  void cpingObg(ChGgListener interstitialListener){
        // The listener is replaced even when the interval check below then skips the call, and a
        // skipped call tells that listener nothing.
        this.interstitialListener=interstitialListener;
        // cpingInterval is in seconds: with 30, an interstitial is skipped until 30000 ms have
        // passed since the last one was shown. cpingShowTime starts at 0, so the first call
        // always passes.
        if( System.currentTimeMillis()-cpingShowTime < cpingInterval*1000 ) {
            System.out.println("time not count" +( System.currentTimeMillis()-cpingShowTime ));
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("zx---2");
                Log.i(TAG, "++++++++++++++++loadInsertAd++id+" + InsertADID);
                Log.i(TAG, "++++++++++++++++appid++id+" + APPID);
                ToastShow(context,InsertADID);
                if (mInterstitialAd == null) {
                    if (interstitialListener != null) {
                        interstitialListener.onFailed("");
                    }
                    return;
                }
                // When no ad is ready, this only starts a load, and the listener hears of it only
                // if that load fails.
                if (mInterstitialAd.isAdReady()) {
                    // cpingShowTime is stamped in onInterstitialAdShow, not here, so the interval
                    // counts from when the SDK reports the ad on screen.
                    mInterstitialAd.show((Activity)context);
                }else {
                    mInterstitialAd.load();
                }
            }
        });
    }
    /**
     * Wall-clock milliseconds of the last interstitial show; 0 until the first show, which lets
     * the first cpingObg through.
     */
    long cpingShowTime;
    /**
     * Needs context (the Activity) and InsertADID, so appInit and activityInit must have run; it
     * starts a load at once so an ad can be ready by the first cpingObg.
     */
    void initInsert(){
        mInterstitialAd = new ATInterstitial(context, InsertADID);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                DebugLogLog(context,"onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                // A failed load, including one started by cpingObg when nothing was ready, reaches
                // the current listener as onFailed.
                if (interstitialListener != null) {
                    interstitialListener.onFailed("");
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                cpingShowTime= System.currentTimeMillis();
                System.out.println("===show===");
                if (interstitialListener != null) {
                    interstitialListener.onGgShow();
                }

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Reloading on close gives the next cpingObg a load already in progress or
                // finished.
                mInterstitialAd.load();
                System.out.println("==close==");
                if (interstitialListener != null) {
                    // Interstitials carry no reward, so this callback passes false to onClose.
                    interstitialListener.onClose(false);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                DebugLogLog(context,"onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                if (interstitialListener != null) {
                    interstitialListener.onFailed("");
                }
            }
        });
        mInterstitialAd.load();

    }
//-------------------------------------------------------------------------------------------------
//----------视频广告-----------------------------------------------------



    void initVideo(){
        // Builds the rewarded ad with VIDEO_POS_ID the same way initInsert builds the
        // interstitial; it runs 4 s after activityInit and loads at once.
        mRewardVideoAd = new ATRewardVideoAd(context,VIDEO_POS_ID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Cleared on each load so a reward earned in the previous play does not carry over
                // to the next close.
                isVideoFinished=false;

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                DebugLogLog(context,"onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                if(videoListener!=null){
                    videoListener.onFailed("");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // A play failure is only logged; the listener is not told.
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // The next ad is loaded before close is reported; isVideoFinished is true only if
                // onReward fired since the last load, so a play without a reward closes with
                // onClose(false).
                mRewardVideoAd.load();
                if(videoListener!=null){
                    videoListener.onClose(isVideoFinished);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {
                // Set before onCompleteAward so the close that follows reports a reward.
                isVideoFinished=true;
                if(videoListener!=null){
                    videoListener.onCompleteAward();
                }
            }
        });
        mRewardVideoAd.load();
    }

    @Override
    public void fsSpingObj(ChGgListener nb) {
    }

    public void fullScreenVideo(ChGgListener nb){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void rewardVideo(ChGgListener videoListener){
        this.videoListener=videoListener;
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("==rewardVideo===");

            }
        });
    }

    public void preloadRewardvideo() {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    @Override
    public void hideHengfObg() {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the banner from its container without destroying it; the container stays
                // attached until the next hengfObj tears both down.
                if (mBannerView != null) {
                    if (mBannerView.getParent() != null) {
                        ((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                    }
                }
            }
        });
    }

    @Override
    public void hideNativeCpingObg() {

    }


    @Override
    public void nativeCpingObg(int gravity, int y,int rollInterval,ChGgListener nb) {

    }

    /**
     * Unlike cpingObg this runs on the caller's thread and has no interval limit. onGgShow is sent
     * before show is requested; when no ad is ready it only starts a load, and the listener hears
     * back only if that load fails.
     */
    @Override
    public void spingObj(ChGgListener videoListener){
        this.videoListener=videoListener;

        Log.i(TAG, "++++++++++++++++loadInsertAd++id+" + InsertADID);
        Log.i(TAG, "++++++++++++++++appid++id+" +  APPID);
        if (mRewardVideoAd == null) {
            if (videoListener != null) {
                videoListener.onFailed("");
            }
            return;
        }
        if(mRewardVideoAd.isAdReady()){
            if(videoListener!=null){
                videoListener.onGgShow();
            }
            mRewardVideoAd.show((Activity)context);
        }else{
            mRewardVideoAd.load();
        }
    }

    @Override
    public boolean isSpingReady() {
        return true;
    }

    @Override
    public void preloadSping() {

    }

    /**
     * The lifecycle hooks do nothing; the banner is destroyed only when hengfObj replaces it.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }
}
