/*
 * A row of single-digit input boxes for a verification code. Construction only sets a horizontal,
 * full-width layout, so createInputs must run before clearCode or getVerifyCode, since both walk
 * the editTexts list it fills. Focus listeners record the active box in the shared focusIndex. The
 * key listener and text watcher read that index to move focus forward after a digit or back when a
 * box is emptied. After every text change the watcher joins all boxes and tells the optional
 * CodeListener whether the code is complete.
 */
package com.selrorel.component_login.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.login.component.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeView extends LinearLayout {

    /**
     * Boxes in display order; box i also carries i as its tag, so focusIndex doubles as an index
     * into this list.
     */
    public List<EditText> editTexts;

    /**
     * Position of the box that most recently gained focus; only the focus listeners write it,
     * while the key and text callbacks read it.
     */
    public int focusIndex;

    public Context context;

    public CodeListener listener;

    /**
     * Completion callback: onCodeComplete gets the joined digits, and onCodeIncomplete fires on
     * any other text change.
     */
    public interface CodeListener {

        void onCodeComplete(String code);

        void onCodeIncomplete();
    }

    public VerifyCodeView(Context context) {
        super(context);
        this.context = context;
        setupLayout();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupLayout();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupLayout();
    }

    public void setListener(CodeListener listener) {
        this.listener = listener;
    }

    /**
     * 清除用户输入内容
     */
    public void clearCode() {
        // Each setText runs that box's TextChangeWatcher, which reports incomplete and may move
        // focus, so focus is put back on the first box afterwards.
        for (EditText editText : editTexts) {
            editText.setText("");
        }
        editTexts.get(0).requestFocus();
    }

    public final void setupLayout() {
        // 设置横向
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds size boxes, each width pixels wide with middleMargin pixels on its right; textSize
     * goes to setTextSize as scaled pixels. For example, size 4 gives tags 0 to 3 and a code of at
     * most four digits.
     */
    public void createInputs(int size, int width, int middleMargin, int textSize) {
        editTexts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            EditText editText = new EditText(context);
            editText.setBackground(getResources().getDrawable(DrawableRes.base_line));

            LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = middleMargin;
            editText.setLayoutParams(layoutParams);
            //设置输入类型
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            //长度限制
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            //设置文字大小
            editText.setTextSize(textSize);

            // The tag lets the focus listener recover this box's position as focusIndex.
            editText.setTag(i);

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // 当前获取焦点的 item 位置
                        focusIndex = (int) view.getTag();

                    }
                }
            });

            editText.addTextChangedListener(new TextChangeWatcher());
            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Focus moves back only when delete is pressed on a box that is already empty;
                    // removing an existing digit is left to the watcher. Returning false lets the
                    // EditText still handle the key.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        EditText currentEditText = (EditText) view;
                        // 光标防置前
                        if (currentEditText.getText().length() < 1) {
                            if (focusIndex > 0) {
                                editTexts.get(focusIndex - 1).requestFocus();
                                return false;
                            }
                        }
                    }
                    return false;
                }
            });

            editTexts.add(editText);
            addView(editText);
        }
    }

    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The code counts as complete only when every box holds one digit; every other change
            // reports incomplete.
            if (getVerifyCode().length() < editTexts.size() || editable.length() != 1) {
                // 验证码输入未完成
                if (listener != null) {
                    listener.onCodeIncomplete();
                }
                // 输入光标跳动
                if (editable.length() == 1) {

                    // A digit was typed: the box turns blue and focus advances to the next box.
                    editTexts.get(focusIndex).setBackground(getResources().getDrawable(DrawableRes.shape_line_blue));
                    // With 4 boxes and focusIndex 3, 3 + 1 equals the size, so focus stays on the
                    // last box.
                    if ((focusIndex + 1) == editTexts.size()) return;
                    editTexts.get(focusIndex + 1).requestFocus();
                } else {
                    // The box was emptied: it gets the base line again and focus steps back,
                    // unless it is already the first box.
                    editTexts.get(focusIndex).setBackground(getResources().getDrawable(DrawableRes.base_line));
                    if ((focusIndex - 1) < 0) return;
                    editTexts.get(focusIndex - 1).requestFocus();
                }

            } else {
                // 验证码输入完成
                editTexts.get(focusIndex).setBackground(getResources().getDrawable(DrawableRes.shape_line_blue));
                // Reached only when the joined length equals the box count, which the
                // one-character filter makes mean every box is filled, and the changed box holds
                // one character.
                if (listener != null) {
                    listener.onCodeComplete(getVerifyCode());
                }
            }
        }
    }

    /**
     * 获取用户输入的验证码
     */
    public String getVerifyCode() {
        // Joins the boxes in list order; empty boxes add nothing, so the length equals the number
        // of filled boxes.
        StringBuilder builder = new StringBuilder();
        for (EditText editText : editTexts) {
            builder.append(editText.getText());
        }
        return builder.toString();
    }
}
