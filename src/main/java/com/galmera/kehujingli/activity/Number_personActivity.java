/*
 * Lists a group's members and requests a fresh list from the server. onCreate reads groupId and
 * groupName, wires the back, add and item-click listeners, and binds MemberInfoAdapter to an
 * initially empty list. onResume then shows a cancelable progress dialog and starts a
 * queryGroupMember request, whose reply goes to MemberLoadHandler.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.MemberInfoAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Number_personActivity extends Activity {
    private Button titleLeftButton;
    private Button titleRightButton;
    private ListView memberListView;
    MemberInfoAdapter memberAdapter;
    /**
     * Starts empty; onCreate builds the adapter over this same list object.
     */
    private List members = new ArrayList();
    String groupId;
	String groupName;

    Context context=this;
    
    ProgressDialog progressDialog = null;
    /**
     * Built with the instance and passed to each request, so replies reach this activity.
     */
    Handler handler = new MemberLoadHandler(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numberperson);

        Intent it = getIntent();
        groupId = it.getExtras().getString("groupId");
        groupName = it.getExtras().getString("groupName");

        titleLeftButton = (Button)this.findViewById(R.id.title_left_btn);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setOnClickListener(new MemberBackClickListener(this));

        TextView titleTextView = (TextView)this.findViewById(R.id.top_title_textview);
        titleTextView.setText("集团成员列表");

        memberListView = (ListView) this.findViewById(R.id.v_net_list);

        titleRightButton = (Button)this.findViewById(R.id.title_right_btn);
        titleRightButton.setText("新增");
        titleRightButton.setVisibility(View.VISIBLE);

        memberAdapter = new MemberInfoAdapter(context, members);
        memberListView.setAdapter(memberAdapter);   

        memberListView.setOnItemClickListener(new MemberItemClickListener(this));
        titleRightButton.setOnClickListener(new AddMemberClickListener2(this));
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// The request carries the staff id from MyApplication and this screen's groupId.
    	Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("groupId", groupId);
		
		// The arguments give no title, an indeterminate dialog, and one the user can cancel. The
		// dialog is stored in the field before the task starts.
		progressDialog = ProgressDialog.show(context,null, "正在加载数据，请稍候...",true,true);
	    // Because it sits in onResume and not in onCreate, the query runs on first display and
	    // again every time the activity resumes.
	    new VersionQueryTask(handler, params).execute(new String[]{"queryGroupMember"});
    }
}
