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
    Context actContext;
    Bitmap bar1,bar2;
	public YsceDialogview(final Context actContext, final Callback cb) {
		super(actContext);
  		this.actContext=actContext;
		MyImageButton exitBtn,policyBtn,agreeBtn,refuseBtn;
		// Portrait uses a 720x1080 design canvas and landscape 1280x720. The button coordinates
		// are positions on that canvas, so they must be changed together with setWH.
		if (screenHeight>screenWidth) {
			setWH(720, 1080);
            addImageButton(new MyImageButton(actContext, "yszcres/por/bg.png", 44, 281));  
           
            exitBtn = new MyImageButton(actContext, "yszcres/por/tuichu.png", 760, 330);
            addImageButton(exitBtn);

            policyBtn = new MyImageButton(actContext, "yszcres/por/bt.png", 252, 587);
            addImageButton(policyBtn);       
    
          agreeBtn = new MyImageButton(actContext, "yszcres/por/tongyi.png", 465, 690);
          addImageButton(agreeBtn);
          
          refuseBtn = new MyImageButton(actContext, "yszcres/por/juejue.png", 65, 690);
          addImageButton(refuseBtn);

		} else {
			setWH(1280, 720);
            addImageButton(new MyImageButton(actContext, "yszcres/lan/bg.png", 185, 141));  
           
            exitBtn = new MyImageButton(actContext, "yszcres/lan/tuichu.png", 1040, 150);
            addImageButton(exitBtn);
            policyBtn = new MyImageButton(actContext, "yszcres/lan/bt.png", 532, 377);

            addImageButton(policyBtn);         
       
          agreeBtn = new MyImageButton(actContext, "yszcres/lan/tongyi.png", 785,460);
          addImageButton(agreeBtn);
          
          refuseBtn = new MyImageButton(actContext, "yszcres/lan/juejue.png", 305, 460);
          addImageButton(refuseBtn);

		}
		
		exitBtn.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				// Closes the panel and finishes the host Activity. actContext must therefore be an
				// Activity, or the cast throws.
				McUIManager.getInstance().Closedialogview();
                ((Activity)actContext).finish();
			}
		});
		
		policyBtn.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				McSdkManager.getInstance().ysxy(actContext);
				
			}
		});
		agreeBtn.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				// The panel is closed before the callback runs, so the callback may open further
				// UI without this panel on top.
				McUIManager.getInstance().Closedialogview();
				cb.doCallBack();
			}
		});
		// The refuse button only shows a toast; it neither closes the panel nor calls cb.
		refuseBtn.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				Toast.makeText(actContext,"\ufffd\ufffd\ufffd\ufffd\u04aa\ufffd\u0136\ufffd\ufffd\ufffd\u036c\ufffd\ufffd\ufffd\u017f\ufffd\ufffd\ufffd\u02b9\ufffd\u00f1\ufffd\u04e6\ufffd\ufffd",Toast.LENGTH_LONG).show();
				
			}
		});
		
     
	}

}
