/*
 * Builds a custom dialog with an optional title, a message, an edit box that stays hidden until
 * settishi is called, and one to three buttons arranged by which button labels are non-empty. The
 * constructor stores the strings and runs init once, which builds the whole view tree and wires
 * each button to the matching Danji method. Each click passes the edit box's current text, which
 * is "" unless settext or the user filled it. The setters below only adjust views that already
 * exist. show, dismiss and the cancel setters forward to the wrapped Dialog.
 */
package com.e4a.runtime.components.impl.android.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

public class Iosxinxi {

	String 标题 = "";
	String 信息 = "";
	String 按钮1 = "";
	String 按钮2 = "";
	String 按钮3 = "";
	private Dialog mDialog;
	private Context mContext;
	public LinearLayout mDialogContentView ; 
	public TextView biaoti; 
	public TextView textView; 
	public TextView text按钮1;
	public TextView text按钮2;
	public TextView text按钮3; 
	EditText editText;
	TextView 分割1;
	TextView 分割2;
	LinearLayout mDialogContentView2 ;
	public int 状态 = 0 ;  //0:只有1个按钮  1:有2个按钮  2:有3个按钮

	/**
	 * Receives every button click. The listeners call it but never close the dialog, so a handler
	 * that wants it closed must call dismiss itself.
	 */
	Danji danji;

	/**
	 * 创建 一个对话框
	 * 
	 * @param context 上下文
	 * @param 标题
	 * @param 信息
	 * @param 按钮1
	 * @param 按钮2
	 * @param 按钮3
	 * @param danji 单击监听器
	 */
	public Iosxinxi(Context context, String 标题, String 信息,String 按钮1,String 按钮2, String 按钮3,final Danji danji) {
		// 标题, 按钮3 and, when 按钮3 is empty, 按钮2 must be non-null, because init calls length() on
		// them. All views are built here, so assigning these fields after construction does not
		// change the dialog.
		mContext = context;	
		this.标题=标题;
		this.信息=信息;
		this.按钮1=按钮1;
		this.按钮2=按钮2;
		this.按钮3=按钮3;
		this.danji=danji;
		init();
	}

	/**
	 * Children are added top to bottom in this order: title, message, edit box, a 1-pixel divider,
	 * then the button row.
	 */
	private void init() {

		// The dialog style and the edit box background are resources looked up by name through
		// 取资源索引.
		mDialog = new Dialog(mContext, u7cfbu7edfu76f8u5173u7c7b.取资源索引("ok_ios_custom_dialog", "style"));

		mDialogContentView = new LinearLayout(mContext);
		mDialogContentView.setOrientation(LinearLayout.VERTICAL);

		editText = new EditText(mContext);
		editText.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("ios_bg_edittext", "drawable"));
		editText.setTextSize(18);
		editText.setPadding(0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(3), 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(3));

		biaoti = new TextView(mContext);
		biaoti.setTextColor(Color.parseColor("#0079FF"));
		biaoti.setTextSize(18);
		biaoti.setGravity(Gravity.CENTER);
		biaoti.setPadding(0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), 0, 0);
		mDialogContentView.addView(biaoti, new LinearLayout.LayoutParams(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(290),LinearLayout.LayoutParams.WRAP_CONTENT));
		biaoti.setText(标题);
		// An empty title is set to GONE rather than INVISIBLE, so it takes no space and the
		// message sits at the top.
		if (标题.length() > 0) {
			biaoti.setVisibility(View.VISIBLE);
		}else{
			biaoti.setVisibility(View.GONE);
		}

		textView = new TextView(mContext); 
		textView.setTextColor(Color.parseColor("#999999"));
		textView.setTextSize(16);
		textView.setGravity(Gravity.CENTER);
		textView.setSingleLine(false);
		textView.setText(信息);

		textView.setPadding(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(18), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(18));
		mDialogContentView.addView(textView, new LinearLayout.LayoutParams(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(280),LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams 输入框参数 = new LinearLayout.LayoutParams(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(280), LinearLayout.LayoutParams.WRAP_CONTENT);
		输入框参数.weight=1;
		输入框参数.setMargins(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(0));
		mDialogContentView.addView(editText, 输入框参数);
		// The edit box is already in the layout but hidden. settishi is the only shown method that
		// makes it visible.
		editText.setVisibility(View.GONE);

		TextView 分割 = new TextView(mContext);
		分割.setBackgroundColor(Color.parseColor("#d8d8d8"));
		// A full-width divider, one pixel high, separates the text area from the buttons.
		mDialogContentView.addView(分割, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

		分割1 = new TextView(mContext);
		分割1.setBackgroundColor(Color.parseColor("#d8d8d8"));

		分割2 = new TextView(mContext);
		分割2.setBackgroundColor(Color.parseColor("#d8d8d8"));

		mDialogContentView2 = new LinearLayout(mContext);

		text按钮1 = new TextView(mContext);
		text按钮1.setSingleLine(true);
		text按钮1.setTextColor(Color.parseColor("#0079FF"));
		text按钮1.setTextSize(18);
		text按钮1.setGravity(Gravity.CENTER);

		text按钮2 = new TextView(mContext);
		text按钮2.setSingleLine(true);
		text按钮2.setTextColor(Color.parseColor("#0079FF"));
		text按钮2.setTextSize(18);
		text按钮2.setGravity(Gravity.CENTER);

		text按钮3 = new TextView(mContext);
		text按钮3.setSingleLine(true);
		text按钮3.setTextColor(Color.parseColor("#0079FF"));
		text按钮3.setTextSize(18);
		text按钮3.setGravity(Gravity.CENTER);

		// Only non-empty labels decide the layout. For example, labels "OK", "" and "Delete" give
		// 状态 2 and three stacked rows, with an empty middle row that still calls anniu2.
		if (按钮3.length() > 0) {
			状态 = 2;
			mDialogContentView2.setOrientation(LinearLayout.VERTICAL);
			// Rows are stacked vertically. Each is 取绝度像素(45) high, with a 1-pixel divider between
			// rows.
			mDialogContentView2.addView(text按钮1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45)));
			mDialogContentView2.addView(分割1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			mDialogContentView2.addView(text按钮2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45)));
			mDialogContentView2.addView(分割2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			mDialogContentView2.addView(text按钮3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45)));
			text按钮1.setBackgroundDrawable(CornerUtils.btnSelector(0,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8"),ViewGroup.LayoutParams.WRAP_CONTENT));
			text按钮2.setBackgroundDrawable(CornerUtils.btnSelector(0,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8"),ViewGroup.LayoutParams.WRAP_CONTENT));
			// Only the last four radius entries are non-zero, so only this bottom row gets the
			// rounded values. The rows above it use btnSelector with 0.
			text按钮3.setBackgroundDrawable(CornerUtils.btnSelector2(new float[] {0, 0, 0, 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10)} ,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8")));
			// In every branch, the last visible button gets the #FF443A text colour (button 3,
			// button 2 or button 1).
			text按钮3.setTextColor(Color.parseColor("#FF443A"));
		} else if (按钮2.length() > 0) {
			状态 = 1;
			mDialogContentView2.setOrientation(LinearLayout.HORIZONTAL);
			// Both buttons use MATCH_PARENT width with weight 1, so the row is split into equal
			// halves around the 1-pixel vertical divider.
			LinearLayout.LayoutParams 按钮1参数 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45));
			按钮1参数.weight=1;
			mDialogContentView2.addView(text按钮1, 按钮1参数);
			mDialogContentView2.addView(分割1, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
			LinearLayout.LayoutParams 按钮2参数 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45));
			按钮2参数.weight=1;
			mDialogContentView2.addView(text按钮2, 按钮2参数);
			// The left button has non-zero values only in the last pair and the right button only
			// in the third pair, matching the two bottom corners they occupy.
			text按钮1.setBackgroundDrawable(CornerUtils.btnSelector2(new float[] {0, 0, 0, 0, 0, 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10)} ,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8")));
			text按钮2.setBackgroundDrawable(CornerUtils.btnSelector2(new float[] {0, 0, 0, 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), 0, 0} ,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8")));
			text按钮2.setTextColor(Color.parseColor("#FF443A"));
		} else {
			状态 = 0;
			mDialogContentView2.setOrientation(LinearLayout.HORIZONTAL);
			mDialogContentView2.addView(text按钮1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,u7cfbu7edfu76f8u5173u7c7b.取绝度像素(45)));
			text按钮1.setBackgroundDrawable(CornerUtils.btnSelector2(new float[] {0, 0, 0, 0, u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10), u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10)} ,Color.parseColor("#FFFFFF"),Color.parseColor("#E8E8E8")));
			text按钮1.setTextColor(Color.parseColor("#FF443A"));
		}

		mDialogContentView.addView(mDialogContentView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		// The panel's background is the drawable that setBackground later casts and recolours.
		mDialogContentView.setBackgroundDrawable(CornerUtils.btnSelector(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(10),Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"),ViewGroup.LayoutParams.WRAP_CONTENT));

		mDialog.setContentView(mDialogContentView, new ViewGroup.LayoutParams(u7cfbu7edfu76f8u5173u7c7b.取绝度像素(290), ViewGroup.LayoutParams.WRAP_CONTENT));
		mDialog.setContentView(mDialogContentView);

		// In state 0, text按钮2 and text按钮3 still get labels and listeners but are never added to
		// the layout, so they cannot be clicked.
		text按钮1.setText(按钮1);
		text按钮2.setText(按钮2);
		text按钮3.setText(按钮3);

		text按钮1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				danji.anniu1(editText.getText().toString());
			}
		});
		text按钮2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				danji.anniu2(editText.getText().toString());
			}
		});
		text按钮3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				danji.anniu3(editText.getText().toString());
			}
		});
	}
	public void settextdaxiao(int dax) {
		biaoti.setTextSize(dax);
	}
	/**
	 * This works only if the background set in init is a GradientDrawable; otherwise the cast
	 * throws ClassCastException. It changes the fill of the whole panel.
	 */
	public void setBackground(int x) {
		GradientDrawable myGrad = (GradientDrawable)mDialogContentView.getBackground();
		myGrad.setColor(x);
	}
	public void setColo( int lv ) {
		
	}
	  /**
	   * Sets the hint and reveals the edit box.
	   */
	  public void settishi(String ci) {
	  editText.setHint(ci);
	  editText.setVisibility(View.VISIBLE);
	  }
	  
	  
	  
	  /**
	   * The text stays even while the edit box is hidden, and button clicks still pass it on.
	   */
	  public void settext(String s) { editText.setText(s); }
	  
	  public void settextdaxiao2(int dax) { editText.setTextSize(dax); }
	 

	public void show() {
		mDialog.show();
	}

	/**
	 * Any exception from Dialog.dismiss is printed and swallowed, so callers do not need to handle
	 * it.
	 */
	public void dismiss() {
		try {
			mDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Dialog getDialog() {
		return mDialog;
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		mDialog.setCanceledOnTouchOutside(cancel);
	}

	public void setCancelable(boolean cancel) {
		mDialog.setCancelable(cancel);
	}
}
