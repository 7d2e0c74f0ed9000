/*
 * First-run setup screen that hosts a setup fragment in a non-swipeable pager and fills in default
 * overtime pay settings. The fragment talks to this activity through a private Guava EventBus:
 * setListener hands it the bus and onEvent receives its string commands. On completion, hourly
 * overtime rates are derived from the saved salary before moving to MainActivity. processLogic
 * stores default overtime multiples, and the skip view opens a dialog that can jump straight to
 * the main screen.
 */
package com.example.a14409.overtimerecord.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.restful.ui.IFragmentSetEvent;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.fragment.SetAppInfoMoneyFragment;
import com.example.a14409.overtimerecord.ui.view.NoScrollViewPager;
import com.example.a14409.overtimerecord.ui.view.SalarySetDialog;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.math.BigDecimal;

public class StartActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.start_viewpager)
    NoScrollViewPager pager;
    @BindView(R.id.start_skip)
    View mSkip;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the fragment's posts reach onEvent
     * only while this activity is alive.
     */
    protected EventBus mBus = new EventBus();
    /**
     * Every entry must implement IFragmentSetEvent, since setListener casts each one to hand over
     * the bus.
     */
    Fragment[] fragments = new Fragment[]{new SetAppInfoMoneyFragment()};

    BigDecimal baseHour = BigDecimal.ONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        mBus.register(this);
        SPStaticUtils.put("isNewUser",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    /**
     * Handles only commands starting with the setup fragment's class name. A "back" suffix after a
     * colon moves the pager one page back, and other suffixes do nothing. A command with no colon
     * finishes setup: the hourly base, replaced by 1 when it is zero, is multiplied by 1.5, 2 and
     * 3 for weekend, Sunday and festival pay, each rounded half-up to two places. For example, a
     * base of 28.00 stores 42.00, 56.00 and 84.00.
     */
    @Subscribe
    public void onEvent(String cmd) {
        String[] ss = cmd.split("\\:");
        if (cmd.startsWith(SetAppInfoMoneyFragment.class.getName())) {
            if (ss.length > 1) {
                if ("back".equals(ss[1])) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
            } else {
                baseHour = obHourMoney();
                if (baseHour.compareTo(BigDecimal.ZERO) == 0) {
                    baseHour = BigDecimal.ONE;
                }
                SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), new BigDecimal("1.5").multiply(baseHour).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), new BigDecimal("2").multiply(baseHour).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), new BigDecimal("3").multiply(baseHour).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                //完成设置
                gotoMain();
                ApiUtils.report("p2_finish");
            }
        }
    }


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void bindViews() {
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The skip view is hidden on the first page and shown on the second; each
                // selection reports a page counter numbered from 1.
                if (position == 0) {
                    mSkip.setVisibility(View.GONE);
                } else if (position == 1) {
                    mSkip.setVisibility(View.VISIBLE);
                }
                ApiUtils.report(String.format("p%d_num", (position + 1)));
            }
        });
        ApiUtils.report("P1_num");
    }

    /**
     * Stores the default overtime multiples as text, matching the factors onEvent later applies to
     * the hourly base.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        SaveShare.saveValue(this, "checking", "1");
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), "1.5");
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), "2.0");
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), "3.0");
    }

    @Override
    protected void setListener() {
        mSkip.setOnClickListener(this);
        for (Fragment fragment : fragments) {
            ((IFragmentSetEvent) fragment).event(mBus);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_start;
    }

    /**
     * Shows the skip dialog, where only the left button goes to the main screen; dialog failures
     * are printed and the skip is reported either way.
     */
    @Override
    public void onClick(View v) {
        try {
            new SalarySetDialog(this, new SalarySetDialog.OnClickCallback() {
                @Override
                public void onLeftClick() {
                    gotoMain();
                }

                @Override
                public void onRightClick() {

                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtils.report("P2_skip");
    }

    /**
     * Steps back a page only beyond the second page; otherwise the default back handling closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() > 1) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Divides the saved salary by work days times daily work time, as built by ComputeNumber.add,
     * using rounding mode 1 (down) at the salary's own scale, then sets two places. For example,
     * 5000 at scale 0 over 21.75 days of 8 hours gives 5000/174 = 28, stored as 28.00. A zero
     * salary returns 1 without dividing.
     */
    private BigDecimal obHourMoney() {
        BigDecimal baseSalary = SalaryUtils.getSalary();//基本工资
        float workDay = SalaryUtils.getWorkDay();//计薪天数
        if (baseSalary.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ONE;
        }
        return baseSalary.divide(ComputeNumber.add(String.valueOf(workDay)).multiply(ComputeNumber.add(SalaryUtils.getDailyWorkTime())), 1).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Text with a dot is padded with a leading and trailing zero before parsing, so ".5" gives
     * 0.50 and "5." gives 5.00, and unparseable text gives "0". Text without a dot gives "0" when
     * empty and otherwise gets ".0" appended, so "12" gives "12.0".
     */
    private String obNumber(EditText editText) {
        String value = editText.getText().toString();
        if (value.contains(".")) {
            try {
                return new BigDecimal("0" + value + "0").setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {

            }
            return "0";
        } else {
            if (TextUtils.isEmpty(value)) {
                return "0";
            } else {
                return value + ".0";
            }
        }
    }

    /**
     * Forwards any "from" extra to MainActivity and finishes, so back does not return to setup.
     */
    private void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().hasExtra("from")) {
            intent.putExtra("from", getIntent().getStringExtra("from"));
        }
        startActivity(intent);
        finish();
    }
}
