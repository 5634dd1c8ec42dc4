/*
 * Implements ChotInterface with no behavior: each lifecycle, ad, exit and payment method returns
 * at once without calling the listener it receives, and isSpingReady reports false. Callers that
 * wait on an ExitListener or PayListener callback therefore never get one from this class.
 */
package com.brirelio.channel.others;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brirelio.publicInterface.ChGgListener;
import com.brirelio.publicInterface.ChotInterface;
import com.brirelio.publicInterface.ExitListener;
import com.brirelio.publicInterface.PayListener;

/** 空管理器 */
public class MchotManager implements  ChotInterface {


	@Override
	public void appInit(final Application application) {

	}

	@Override
	public void activityInit(Activity context) {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void exit(ExitListener cl) {

	}

	@Override
	public void more() {

	}

	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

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

	@Override
	public void spingObj(ChGgListener nb) {

	}

	@Override
	public void fsSpingObj(ChGgListener nb) {

	}

	@Override
	public void hengfObj(ChGgListener nb) {

	}

	@Override
	public void cpingObg(ChGgListener nb) {

	}

	@Override
	public void hideHengfObg() {

	}

	@Override
	public void nativeCpingObg(int gravity,int y,int rollInterval,ChGgListener nb) {

	}

	@Override
	public void hideNativeCpingObg() {

	}

	@Override
	public boolean isSpingReady() {
		// Constant false, so a rewarded ad is never reported as ready, whatever preloadSping is
		// asked to do.
		return false;
	}

	@Override
	public void preloadSping() {

	}
	/**
	 * The payment request is dropped: id, price and goodsName are ignored, and payListener hears
	 * neither success nor failure.
	 */
	@Override
	public void mcpay(int id, float price, String goodsName, PayListener payListener) {

	}

	@Override
	public void doQuery(PayListener payListener) {

	}
}
