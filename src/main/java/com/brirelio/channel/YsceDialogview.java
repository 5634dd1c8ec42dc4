package com.brirelio.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.brirelio.McSdkManager;
import com.brirelio.McUIManager;
import com.brirelio.ui.Callback;
import com.brirelio.ui.ClickListn;
import com.brirelio.ui.MyCanvasView;
import com.brirelio.ui.MyImageButton;

/**
 * Privacy consent panel drawn on MyCanvasView. It has exit, policy, agree and refuse buttons, and
 * uses a layout chosen by orientation.
 */
public class YsceDialogview extends MyCanvasView{
    Context actconct;
    Bitmap bar1,bar2;
	public YsceDialogview(final Context actconct, final Callback cb) {
		super(actconct);
  		this.actconct=actconct;
		MyImageButton mibtn5,mibtn6,mibtnyes,mibtnno;
		// Portrait uses a 720x1080 design canvas and landscape 1280x720. The button coordinates
		// are positions on that canvas, so they must be changed together with setWH.
		if (screenHeight>screenWidth) {
			setWH(720, 1080);
            addImageButton(new MyImageButton(actconct, "yszcres/por/bg.png", 44, 281));  
           
            mibtn5 = new MyImageButton(actconct, "yszcres/por/tuichu.png", 760, 330);
            addImageButton(mibtn5);

            mibtn6 = new MyImageButton(actconct, "yszcres/por/bt.png", 252, 587);
            addImageButton(mibtn6);       
    
          mibtnyes = new MyImageButton(actconct, "yszcres/por/tongyi.png", 465, 690);
          addImageButton(mibtnyes);
          
          mibtnno = new MyImageButton(actconct, "yszcres/por/juejue.png", 65, 690);
          addImageButton(mibtnno);

		} else {
			setWH(1280, 720);
            addImageButton(new MyImageButton(actconct, "yszcres/lan/bg.png", 185, 141));  
           
            mibtn5 = new MyImageButton(actconct, "yszcres/lan/tuichu.png", 1040, 150);
            addImageButton(mibtn5);
            mibtn6 = new MyImageButton(actconct, "yszcres/lan/bt.png", 532, 377);

            addImageButton(mibtn6);         
       
          mibtnyes = new MyImageButton(actconct, "yszcres/lan/tongyi.png", 785,460);
          addImageButton(mibtnyes);
          
          mibtnno = new MyImageButton(actconct, "yszcres/lan/juejue.png", 305, 460);
          addImageButton(mibtnno);

		}
		
		mibtn5.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				// Closes the panel and finishes the host Activity. actconct must therefore be an
				// Activity, or the cast throws.
				McUIManager.getInstance().Closedialogview();
                ((Activity)actconct).finish();
			}
		});
		
		mibtn6.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				McSdkManager.getInstance().ysxy(actconct);
				
			}
		});
		mibtnyes.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				// The panel is closed before the callback runs, so the callback may open further
				// UI without this panel on top.
				McUIManager.getInstance().Closedialogview();
				cb.doCallBack();
			}
		});
		// The refuse button only shows a toast; it neither closes the panel nor calls cb.
		mibtnno.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				Toast.makeText(actconct,"\ufffd\ufffd\ufffd\ufffd\u04aa\ufffd\u0136\ufffd\ufffd\ufffd\u036c\ufffd\ufffd\ufffd\u017f\ufffd\ufffd\ufffd\u02b9\ufffd\u00f1\ufffd\u04e6\ufffd\ufffd",Toast.LENGTH_LONG).show();
				
			}
		});
		
     
	}

}
