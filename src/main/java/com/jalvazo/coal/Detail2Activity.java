/*
 * Shows the activity_detail2 layout with text views and two buttons bound by its generated view
 * binder; the back button closes the screen and the other button calls apply.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Express;
import com.jalvazo.coal.Model.Person;

public class Detail2Activity extends Activity {


    @BindView(R.id.bt_student_detail_back)
    Button btStudentDetailBack;

    @BindView(R.id.et_student_detail_1)
    TextView etStudentDetail1;
    @BindView(R.id.et_student_detail_2)
    TextView etStudentDetail2;
    @BindView(R.id.et_student_detail_3)
    TextView etStudentDetail3;
    @BindView(R.id.et_student_detail_4)
    TextView etStudentDetail4;
    @BindView(R.id.et_student_detail_5)
    TextView etStudentDetail5;
    @BindView(R.id.et_student_detail_6)
    TextView etStudentDetail6;
    @BindView(R.id.et_student_detail_7)
    TextView etStudentDetail7;
    @BindView(R.id.et_student_detail_8)
    TextView etStudentDetail8;
    @BindView(R.id.bt_student_detail)
    Button btStudentDetail;
    private Express express;
    Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail2);
        // Nothing is written into the text views after binding, so they show whatever the layout
        // defines.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.bt_student_detail, R.id.bt_student_detail_back})
    public void onClick(View view) {
        // The binder wires both ids to this one method, so the switch on the clicked view's id
        // picks the action, and any other id is ignored.
        switch (view.getId()) {

            case R.id.bt_student_detail_back:
                finish();
                break;
            case R.id.bt_student_detail:
                apply();
                break;
        }
    }

    private void apply() {

    }


}
