/*
 * Shows a detail layout with eight text views, a comment box and three buttons. onClick(View) maps
 * the back button to finish and the detail button to apply, which reads the stored user id and
 * nickname from the express preferences.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Express;
import com.jalvazo.coal.Model.Person;

public class Detail3Activity extends Activity {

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
    @BindView(R.id.et_conment)
    EditText etConment;
    @BindView(R.id.bt_conment)
    Button btConment;

    Person person;

    private Express express;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail3);
        // Binding has to follow setContentView, because each required view is looked up in the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_student_detail, R.id.bt_student_detail_back})
    public void onClick(View view) {
        // A view id matching neither case falls through with no effect.
        switch (view.getId()) {
            case R.id.bt_student_detail:
                apply();
                break;
            case R.id.bt_student_detail_back:
                finish();
                break;
        }
    }


    private void apply() {

        SharedPreferences sharedPreferences = getSharedPreferences("express", Context.MODE_PRIVATE);
        // Missing keys give "0" as the default for both values.
        String userid = sharedPreferences.getString("userid", "0");
        String nickname = sharedPreferences.getString("nickname", "0");
    }

    /**
     * Bound only to bt_conment, whose listener calls this overload without the view.
     */
    @OnClick(R.id.bt_conment)
    public void onClick() {
    }
}
