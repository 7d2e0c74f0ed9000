/*
 * Connects one EditText to a custom numeric keyboard view that is part of the activity's layout,
 * and turns that keyboard's key presses into edits of the field's text. The constructor loads the
 * keyboard layout and finds the view. attachTo stores the target field, suppresses the system
 * keyboard below API 21, and then calls showSoftKeyboard. That method shows the view and installs
 * mOnKeyboardActionListener, whose onKey reads and rewrites mEditText. attachTo must therefore run
 * before any key is pressed. When the shuffle flag is set, the digit keys are reshuffled each time
 * the keyboard is shown.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 自定义键盘，统一管理
 */

public class KeyboardUtil {

	/**
	 * Found by the id keyboard_view in the activity's layout; showSoftKeyboard looks it up again
	 * if it is still null.
	 */
	private MyKeyBoardView mKeyboardView;
	private Keyboard mKeyboardNumber;// 数字键盘
	private Activity mActivity;
	private EditText mEditText;
	/**
	 * When true, showSoftKeyboard shuffles the digit keys on every call.
	 */
	private boolean mIfRandom;// 是否随机摆放数字键盘
	public KeyboardUtil(Activity act) {
		this(act, false);
	}

	public KeyboardUtil(Activity act, boolean ifRandom) {
		this.mActivity = act;
		this.mIfRandom = ifRandom;

		// Loaded eagerly; showSoftKeyboard rebuilds it only when it is null.
		mKeyboardNumber = new Keyboard(mActivity, R.xml.keyboardnumber);
		mKeyboardView = (MyKeyBoardView) mActivity.findViewById(R.id.keyboard_view);
	}

	/**
	 * 关闭系统键盘，其实也就是在不同版本中执行不同的代码
	 */
	public static void hideSystemSofeKeyboard(Context mContext, EditText edittext) {

		// From API 11, reflection calls setShowSoftInputOnFocus(false), so focusing the field no
		// longer opens the system keyboard but the cursor still works. Older versions use
		// TYPE_NULL instead. Any exception is printed and swallowed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Method method = EditText.class.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				method.setAccessible(true);
				method.invoke(edittext, false);
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			edittext.setInputType(InputType.TYPE_NULL);
		}
		// 让这个虚拟键盘隐藏，而且显示的是hide的
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Closes a system keyboard that is already open for this field's window.
		imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
	}

	/**
	 * 动态显示或隐藏软键盘
	 *
	 * @param activit
	 *            上下文
	 * @param view
	 *            需要显示或隐藏软键盘的view
	 * @param show
	 *            true 显示，false 隐藏
	 */
	public static void showSoftKeyBorad(Context activit, View view, boolean show) {
		InputMethodManager imm = (InputMethodManager) activit.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view is focused first because showSoftInput acts on the focused view.
		if (show) {
			view.requestFocus();
			imm.showSoftInput(view, 0);
		} else {
			view.clearFocus();
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 将EditText(普通键盘需要输入内容的EditText)与keyboard(自定义键盘)绑定
	 *
	 * editTxt 输入框
	 */
	public void attachTo(EditText editTxt) {
		mEditText = editTxt;
		int sdkInt = Build.VERSION.SDK_INT;
		// From API 21 on, this method leaves the system keyboard alone.
		if (sdkInt < 21) {
			// 低版本系统手动屏蔽系统键盘
			hideSystemSofeKeyboard(mActivity.getApplicationContext(), mEditText);
		}

		// 设置显示我们自定义的键盘
		showSoftKeyboard();
	}

	/**
	 * 显示键盘
	 */
	public void showSoftKeyboard() {
		if (mKeyboardNumber == null) {
			mKeyboardNumber = new Keyboard(mActivity, R.xml.keyboardnumber);
		}
		if (mKeyboardView == null) {
			mKeyboardView = (MyKeyBoardView) mActivity.findViewById(R.id.keyboard_view);
		}
		// The keyboard is set before the shuffle. randomKeyboardNumber edits these same keys in
		// place and sets the keyboard again so the view redraws.
		mKeyboardView.setKeyboard(mKeyboardNumber);
		if (mIfRandom) {
			randomKeyboardNumber();
		}
		mKeyboardView.setEnabled(true);
		mKeyboardView.setPreviewEnabled(false);
		mKeyboardView.setVisibility(View.VISIBLE);
		// The listener is attached again on every show. It writes into mEditText, so that field
		// must already be set.
		mKeyboardView
				.setOnKeyboardActionListener(mOnKeyboardActionListener);
	}

	/**
	 * 数字键盘按键处理
	 */
	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
		public void swipeUp() {
		}

		public void swipeRight() {
		}

		public void swipeLeft() {
		}

		public void swipeDown() {
		}

		public void onText(CharSequence text) {
		}

		public void onRelease(int primaryCode) {
		}

		public void onPress(int primaryCode) {
		}

		// Codes -5, -3 and -4 are Keyboard.KEYCODE_DELETE, KEYCODE_CANCEL and KEYCODE_DONE. Here
		// CANCEL clears all the text and DONE hides the keyboard.
		public void onKey(int primaryCode, int[] keyCodes) {
			Editable editable = mEditText.getText();
			int index = mEditText.getSelectionStart();
			int indexEnd = mEditText.getSelectionEnd();
			// 按下删除键
			if (primaryCode == (-5)) {
				// Backspace with a caret at 0 does nothing; otherwise it deletes the selected range,
				// or the one character before the caret when nothing is selected.
				if (editable != null && editable.length() > 0) {
					if (index != indexEnd) {
						editable.delete(index, indexEnd);
					} else if (index > 0) {
						editable.delete(index - 1, index);
					}
				}
			} else if (primaryCode == (-3)) {
				// 清空
				editable.clear();
			} else if (primaryCode == (-4)) {
				// 点击发送按钮隐藏键盘
				hideKeyboard();
				// The OK callback is optional and runs only after the view is hidden.
				if(mOnOkClick != null) {
					mOnOkClick.onOkClick();
				}
			} else {
				// The new character replaces any selected range: the text before the selection,
				// plus the key's character, plus the text after it. For example, "12.5" with the
				// caret at 2 and key '3' gives "123.5", and the caret moves to 3.
				String value = editable.toString();
				//如果包含小数点
				String start = value.substring(0,index);
				String end = value.substring(indexEnd);
				String a = start+(char) primaryCode+end;
				// On an empty field a lone "." becomes "0.", and index is bumped so the caret ends
				// at 2, after the dot. A second '.' is dropped: for "1.5", pressing '.' returns
				// and leaves the text unchanged.
				if(".".equals(a)){
					index = index +1;
					a = "0.";
				}else if((start.contains(".") || end.contains("."))&&(char) primaryCode == '.'){
					//小数点前后已经有点了
					return;
				}
				// The whole text is replaced, then the caret goes just after the inserted
				// character, at index+1.
				editable.clear();
				editable.insert(0, a);
				try{
					// An exception from setSelection is only printed; the text has already been
					// updated.
					mEditText.setSelection(index+1);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		}
	};

	public void setOnOkClick(OnOkClick onOkClick) {
		this.mOnOkClick = onOkClick;
	}

	/**
	 * Set through setOnOkClick and called from the DONE branch of onKey.
	 */
	public OnOkClick mOnOkClick = null;

	public interface OnOkClick {
		public abstract void onOkClick();
	}
	public void setOnCancelClick(onCancelClick onCancelClick) {
		this.mOnCancelClick = onCancelClick;
	}

	public onCancelClick mOnCancelClick;

	public interface onCancelClick {
		public void onCancellClick();
	}

	/**
	 * 判断是否是数字键盘的键
	 */
	private boolean isNumber(String key) {
		// This is a substring test, so any single digit matches, and so does a run of consecutive
		// digits such as "45".
		String number = "0123456789";
		if (number.contains(key)) return true;
		return false;
	}

	/**
	 * 对数字键盘数字进行随机排序
	 */
	private void randomKeyboardNumber() {
		// Digit keys are collected in layout order; all other keys keep their place.
		List<Keyboard.Key> list = mKeyboardNumber.getKeys();
		// 仅处理数字键
		List<Keyboard.Key> cList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).label != null && isNumber(list.get(i).label.toString())) {
				cList.add(list.get(i));
			}
		}
		int mSize = cList.size();

		// 存放数字键信息
		List<KeyModel> mList = new ArrayList<>();
		List<KeyModel> mKeyModelList = new LinkedList<>();
		// Builds one model per digit key, with codes counting up from 48 (ASCII '0') and labels
		// "0", "1", and so on. Ten keys give codes 48 to 57 and labels "0" to "9".
		for (int i = 0; i < mSize; i++) {
			KeyModel keyModel = new KeyModel(48 + i, i + "");
			mKeyModelList.add(keyModel);
		}

		// Each round picks a random index among the remaining models and removes that model, so
		// every digit is used exactly once. This yields a uniformly random permutation.
		Random random = new Random();
		int n;
		for (int i = 0; i < mSize; i++) {
			n = random.nextInt(mSize - i);
			KeyModel keyModel2 = new KeyModel(mKeyModelList.get(n).getCode(), mKeyModelList.get(n).getLable());
			mList.add(keyModel2);
			mKeyModelList.remove(n);
		}

		// Each key keeps its position but gets a new label and first code. The keys belong to
		// mKeyboardNumber, so the shuffle lasts until the next call.
		for (int i = 0; i < cList.size(); i++) {
			cList.get(i).label = mList.get(i).getLable();
			cList.get(i).codes[0] = mList.get(i).getCode();
		}

		// 更新
		mKeyboardView.setKeyboard(mKeyboardNumber);
	}

	/**
	 * 显示键盘view
	 */
	public void showKeyboard() {
		// Visibility changes only when the view is GONE or INVISIBLE.
		int visibility = mKeyboardView.getVisibility();
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			mKeyboardView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏键盘view
	 */
	public void hideKeyboard() {
		// GONE releases the layout space the keyboard took up.
		int visibility = mKeyboardView.getVisibility();
		if (visibility == View.VISIBLE) {
			mKeyboardView.setVisibility(View.GONE);
		}
	}


}
