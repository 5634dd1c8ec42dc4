/*
 * Keeps one shared Activity, stored by init, and uses it to post callbacks to the UI thread, show
 * long toasts, add views on top of the activity's content, and open or close a DialogLibaoView
 * popup. init must run before any other method, because each one uses or casts the stored context.
 */
package com.brirelio;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.brirelio.publicInterface.RunUICallback;
import com.brirelio.ui.DialogLibaoView;

//专门用来做ui相关的操作
public class McUIManager {
	public static McUIManager instance;
	public static Context actContext;
	public boolean dialogLibaoShow;
	
	public static McUIManager getInstance() {
		if (instance == null) {
			instance = new McUIManager();
		}
		return instance;
	}
	public void init(Activity mcActivity) {
		actContext = mcActivity;
	}
	
	/**
	 * The callback does not run inside this call; it is queued and runs later on the activity's UI
	 * thread.
	 */
	public void runUiThead(final RunUICallback callback){
		((Activity) actContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				callback.uiCallBack();
			}
		});
	}
	//用于显示吐司，提示信息
	public void toastShow(String msg){
		Toast.makeText(actContext, msg, Toast.LENGTH_LONG).show();
		
	}
	DialogLibaoView dialogLibaoView;
	//用于主机弹出窗
	public void showDialogView(View view){
		// A new popup is built only while dialogLibaoShow is false, and the field is replaced each
		// time, so Closedialogview dismisses the most recently shown popup.
		if(!dialogLibaoShow){
			dialogLibaoView = new DialogLibaoView(view);
			dialogLibaoView.show();
		}
	}
	//关闭主机弹出窗
	public void Closedialogview() {
		dialogLibaoView.dismiss();
	}
	
	//用于添加主机界面主机，使用原来的view
	public void addViewButton(View view) {
		// WRAP_CONTENT in both directions lets the view keep its own size, and addContentView lays
		// it over the existing layout instead of replacing it.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		((Activity) actContext).addContentView(view, params);
	}
	
}
