/*
 * Hosts a paged marketing-activity screen whose pages are the children of a ScrollLayout, with one
 * radio button per page acting as a tab. setupTabs pairs buttons with pages by index, and
 * selectTab keeps the checked button in step with the current index. onCreate reads the "type"
 * extra into campaignType. It binds four groups of phone, code or password inputs, each with
 * submit and cancel buttons, plus two send buttons, and routes every one of these to
 * CampaignButtonClickListener. Login and send-code results come back on two separate handlers.
 * setupTabs runs after setContentView because it reads the inflated layout's children.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmera.kehujingli.widget.ScrollLayout;

public class CampaignActivity extends Activity {
    /**
     * One radio button per ScrollLayout child, in the same index order as the pages.
     */
    private RadioButton[] mButtons;
    private Button btn_canle0;
    private Button btn_canle1;
    private Button btn_canle2;
    private Button btn_canle3;
    private Button btn_s0;
    private Button btn_s1;
    private Button btn_s2;
    private Button btn_s3;
    private Button btn_send;
    private Button btn_send1;
    Context context = this;
    /**
     * count is the number of pages and current is the index of the checked tab.
     */
    private int count;
    private int current;
    EditText phoneInput0;
    EditText smsCodeInput0;
    EditText phoneInput1;
    EditText smsCodeInput3;
    EditText certCodeInput1;
    EditText phoneInput2;
    EditText passwordInput2;
    EditText phoneInput3;
    EditText passwordInput3;
    String campaignType;
    private Button leftButton;
    ScrollLayout scrollLayout;
    ProgressDialog progressDialog = null;

    Handler loginHandler = new CampaignLoginHandler(this);

    Handler sendCodeHandler = new CampaignSendCodeHandler(this);

    String phoneNumber;

    /**
     * Ignores indexes outside 0..count-1 and the tab that is already current. With four pages and
     * current 0, selectTab(2) unchecks button 0, checks button 2 and sets current to 2.
     * selectTab(4) or selectTab(0) does nothing.
     */
    final void selectTab(int i) {
        if ((i < 0) || (i > count - 1) || current == i)
            return;
        mButtons[current].setChecked(false);
        mButtons[i].setChecked(true);
        current = i;
    }

    public void setupTabs() {
        scrollLayout = (ScrollLayout) findViewById(R.id.main_scrolllayout);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
        // The tab count follows the page count, so the radio group must hold at least as many
        // children as the ScrollLayout. Otherwise getChildAt returns null for the extra indexes.
        this.count = this.scrollLayout.getChildCount();
        this.mButtons = new RadioButton[this.count];
        for (int index = 0; index < this.count; index++) {
            this.mButtons[index] = ((RadioButton) radioGroup.getChildAt(index));
            // The index is stored as the button's tag, so the listener can read which tab a
            // clicked view stands for.
            this.mButtons[index].setTag(Integer.valueOf(index));
            this.mButtons[index].setOnClickListener(new TagClickListener(this));
            // Each pass resets current to 0, checks the first button and sets the page-change
            // listener again. After the loop, tab 0 is checked and current is 0.
            this.current = 0;
            this.mButtons[this.current].setChecked(true);
            this.scrollLayout.setPageChangeListener(new CampaignIntBridge(this));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign);
        // campaignType is null when the launching intent carries no "type" extra.
        this.campaignType =  getIntent().getStringExtra("type");
        this.leftButton = ((Button) findViewById(R.id.title_left_btn));
        this.leftButton.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.top_title_textview)).setText("营销活动");
        this.leftButton.setOnClickListener(new CampaignButtonClickListener(this));

        // Page-0 controls. Every button bound here and below gets its own
        // CampaignButtonClickListener built with this activity, and the listener receives the
        // clicked view.
        this.btn_canle0 = ((Button) findViewById(R.id.btn_canle0));
        this.btn_s0 = ((Button) findViewById(R.id.btn_s0));
        this.phoneInput0 = ((EditText) findViewById(R.id.phone_number0));
        this.smsCodeInput0 = ((EditText) findViewById(R.id.password0));
        this.btn_send = ((Button) findViewById(R.id.btn_send));
        this.btn_send.setOnClickListener(new CampaignButtonClickListener(this));
        this.btn_s0.setOnClickListener(new CampaignButtonClickListener(this));
        this.btn_canle0.setOnClickListener(new CampaignButtonClickListener(this));
      
        this.btn_canle1 = ((Button) findViewById(R.id.btn_canle1));
        this.btn_canle1.setOnClickListener(new CampaignButtonClickListener(this));
        this.btn_s1 = ((Button) findViewById(R.id.btn_s1));
        this.btn_s1.setOnClickListener(new CampaignButtonClickListener(this));
        this.phoneInput1 = ((EditText) findViewById(R.id.phone_number1));
        this.certCodeInput1 = ((EditText) findViewById(R.id.password1));
      
        this.btn_canle2 = ((Button) findViewById(R.id.btn_canle2));
        this.btn_canle2.setOnClickListener(new CampaignButtonClickListener(this));
        this.btn_s2 = ((Button) findViewById(R.id.btn_s2));
        this.btn_s2.setOnClickListener(new CampaignButtonClickListener(this));
        this.phoneInput2 = ((EditText) findViewById(R.id.phone_number2));
        this.passwordInput2 = ((EditText) findViewById(R.id.password2));
       
        this.btn_canle3 = ((Button) findViewById(R.id.btn_canle3));
        this.btn_canle3.setOnClickListener(new CampaignButtonClickListener(this));
        this.btn_s3 = ((Button) findViewById(R.id.btn_s3));
        this.btn_s3.setOnClickListener(new CampaignButtonClickListener(this));
        this.phoneInput3 = ((EditText) findViewById(R.id.phone_number3));
        this.passwordInput3 = ((EditText) findViewById(R.id.password3));
     
        this.btn_send1 = ((Button) findViewById(R.id.btn_send1));
        this.btn_send1.setOnClickListener(new CampaignButtonClickListener(this));
        
        // Bound last, from the layout's code field, just before setupTabs reads the pages.
        this.smsCodeInput3 = ((EditText) findViewById(R.id.code));
        setupTabs();

    }

}
