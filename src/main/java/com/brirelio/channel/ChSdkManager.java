/*
 * Simulates a payment and platform channel with dialogs so game code can be tested without a real
 * channel. mcpay lets a tester choose success, cancel, failure, or a lost order. A lost order
 * stores the item id and a pending flag through SPUtil. The process then either exits, or the
 * order is replayed at once through doOrder. doQuery saves a listener and calls doOrder, which
 * reports a stored order one time and clears its flag. activityInit must run first, because every
 * dialog and SPUtil call uses the stored context. Exit, game center and login are also simulated,
 * and the lifecycle hooks do nothing.
 */
package com.brirelio.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.brirelio.McSdkManager;
import com.brirelio.RequestPermActivity;
import com.brirelio.publicInterface.ChannelInterface;
import com.brirelio.publicInterface.ExitListener;
import com.brirelio.publicInterface.PayListener;
import com.brirelio.util.SPUtil;
import com.brirelio.util.SysApplication;

//渠道入口
public class ChSdkManager implements ChannelInterface {
	static ChSdkManager instance;
	Context context;
	private Handler MainHande;//platform 中需要handle执行的操作放入主线程执行

	public Handler getMainHande() {
		return MainHande;
	}

	public void setMainHande(Handler mainHande) {
		MainHande = mainHande;
	}

	public static ChSdkManager getInstance() {
		if (instance == null) {
			instance = new ChSdkManager();
		}
		return instance;
	}

	@Override
	public void activityInit(Activity activity) {
		context = activity;

	}

	@Override
	public void appInit(Application application) {

	}

	/**
	 * Set only by doQuery; doOrder reports recovered orders here, not to the listener passed to
	 * mcpay.
	 */
	PayListener orderListener;
	
	@Override
	public void mcpay(final int id, float price, String goodsName,final  PayListener payListener) {

		System.out.println("id:"+id);
		
	
		// The first dialog cannot be cancelled, so the tester must pick either a payment result or
		// a lost-order case.
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(goodsName)
					.setMessage("id:"+id+",价格："+price+"元").setPositiveButton("模拟支付", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							// Each button maps to one listener call with the same id: "支付成功" calls
							// onSuccess, "支付取消" calls onCancel and "支付失败" calls onFalse.
							AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("模拟支付")
									.setPositiveButton("支付成功", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											payListener.onSuccess(id);
										}
									}).setNeutralButton("支付取消", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											payListener.onCancel(id);
										}
									}).setNegativeButton("支付失败", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											payListener.onFalse(id);
										}
									}).setCancelable(false);
							builder.show();
						}
					}).setNegativeButton("模拟漏单", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							final AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("漏单")
									.setPositiveButton("崩溃", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The id and flag are stored before the process exits
											// so the next launch can deliver the item. For
											// example, with id 5 stored, a later doQuery runs
											// doOrder, which finds LDIDB true and calls
											// onSuccess(5).
											SPUtil.putValue(context, "LDID", id);
											SPUtil.putValue(context, "LDIDB",true );
											Toast.makeText(context, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
											// The Handler binds to the looper of the click thread,
											// which is the main thread. exit runs 3000 ms later,
											// which gives the toast time to appear.
											new Handler().postDelayed(new Runnable() {
												
												@Override
												public void run() {
													System.exit(0);
												}
											}, 3000);
										}
									}).setNegativeButton("查询超时", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											SPUtil.putValue(context, "LDID", id);
											SPUtil.putValue(context, "LDIDB",true );
											// doOrder reports through orderListener from an earlier
											// doQuery, not through this call's payListener.
											// doQuery must have run before this point.
											doOrder();
										}
									}).setCancelable(false);
							builder.show();
							
						}
					});
					
		builder.setCancelable(false).show();		
				
		
	}

	@Override
	public void doQuery(PayListener payListener) {
		orderListener = payListener;
		 doOrder();
	}

	public void doOrder() {
		// The flag is cleared before the listener is called, so each stored order is delivered at
		// most once. If LDID is missing, it is read as 0.
		boolean ld = SPUtil.getValue(context, "LDIDB", false);
		if (ld) {
			SPUtil.putValue(context, "LDIDB", false);// 还原
			int id = SPUtil.getValue(context, "LDID", 0);
			orderListener.onSuccess(id);
		}
	}

	@Override
	public void more() {
		System.out.println("更多游戏");
		Uri uri = Uri.parse("https://www.baidu.com");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		((Activity) context).startActivity(intent);
	}

	@Override
	public void exit(final ExitListener exitListener) {
		// Both branches report the choice to the listener. Only the English OK button also calls
		// SysApplication exit and finishes the activity itself.
		if (McSdkManager.getInstance().getLanguageType() == McSdkManager.china_Language_rCN) {
			new AlertDialog.Builder(context).setMessage("退出游戏").setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					exitListener.onExit();
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					exitListener.onCancel();
				}
			}).setCancelable(false).show();

		} else {
			new AlertDialog.Builder(context).setMessage("Quit the game?")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							exitListener.onExit();
							SysApplication.getInstance().exit();
							((Activity) context).finish();
						
						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							exitListener.onCancel();
						}
					}).setCancelable(false).show();
		}

	}

	boolean isaward = false;

	/**
	 * Becomes true when the tester confirms the game-center dialog and false when they cancel it.
	 * It starts as false.
	 */
	public boolean isGetAward() {
		return isaward;
	}

	/**
	 * 模拟打开vivo游戏中心
	 * @param actContext 用于启动权限请求界面的activity
	 */
	public void enterGameCenter(final Activity actContext) {

		System.out.println("");
		// The dialog is built on the context from activityInit, while the permission screen is
		// started from the activity passed in.
		new AlertDialog.Builder(context).setMessage("模拟vivo游戏中心打开").setPositiveButton("模拟游戏中心打开",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isaward = true;
						Intent intent = new Intent(actContext.getApplicationContext(), RequestPermActivity.class);
						actContext.startActivity(intent);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isaward = false;
					}
				}).setCancelable(false).show();

	}

	
	  /**
	   * Login is simulated by calling back at once, with no UI and no account data.
	   */
	  public void login(Activity activity,LoginCallback callback) {
		  callback.doCallBack();
	  }
	 
	



	/**
	 * This and the lifecycle methods below are empty, because the simulated channel has nothing to
	 * do at these points.
	 */
	public void requestActivityOncreate(Activity activity) {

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

	public void onResume(Activity activity) {
	}

	@Override
	public void onPause() {

	}

	public void onPause(Activity activity) {
	}

	@Override
	public void onStop() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

}
