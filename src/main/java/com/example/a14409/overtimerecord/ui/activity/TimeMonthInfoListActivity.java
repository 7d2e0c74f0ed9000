/*
 * Shows overtime records for one month-long period, split into two tabs, and lets the user step
 * the period backward or forward and export it as an image. mCalendar holds the period start.
 * obTimeSpace turns it into start and end timestamps, and upTimeShow prints that range and
 * publishes it through mTimeSpace, which is handed to the tab adapter. Export picks the record
 * type from the current tab, prefers records from the server, and falls back to the local table
 * when the server returns none or fails.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.TimeInfoAdapter;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.ExportImage;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.google.android.material.tabs.TabLayout;
import com.snmi.baselibrary.utils.ApiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class TimeMonthInfoListActivity extends BaseActivity {

	@BindView(R.id.data)
	TextView data;
	@BindView(R.id.tab_tl_indicator)
	TabLayout tab_tl_indicator;

	@BindView(R.id.tab_vp)
	ViewPager tab_vp;

	/**
	 * Start of the displayed period, kept at midnight on the day taken from the "checking"
	 * setting; the arrow buttons move it by whole months.
	 */
	Calendar mCalendar = Calendar.getInstance();
	MutableLiveData<TimeSpace> mTimeSpace = new MutableLiveData<>();

	@OnClick({ R.id.the_left, R.id.the_right, R.id.print, R.id.title_back })
	public void onClick(View view) {
		// All four buttons share this handler; each arrow shifts the period by one month and
		// redraws it.
		if (view.getId() == R.id.the_left) {
			mCalendar.add(Calendar.MONTH, -1);
			upTimeShow();
		} else if (view.getId() == R.id.print) {
			printPicture();
		} else if (view.getId() == R.id.title_back) {
			onBackPressed();
		} else if (view.getId() == R.id.the_right) {
			mCalendar.add(Calendar.MONTH, 1);
			upTimeShow();
		}
	}

	private void printPicture() {
		TimeSpace eventBean = obTimeSpace();

		Constents.OverTime_Type type = Constents.OverTime_Type.WORK;
		// Assigned exactly once so the anonymous callback can read it; tab 0 means WORK and any
		// other tab means LEAVE.
		Constents.OverTime_Type finalTimeType;

		if (tab_vp.getCurrentItem() == 0) {
			finalTimeType = Constents.OverTime_Type.WORK;
		} else {
			finalTimeType = Constents.OverTime_Type.LEAVE;
		}

		NetUtils.getOverTimeList("", eventBean.startTime, eventBean.endTime, new NetUtils.ResponseCallBack() {
			@Override
			public void onSucces(Object o) {

				List<Overtime> overtimes = (List<Overtime>) o;
				// A null or empty server list is handled like a failure, and the local table is
				// used instead.
				if (overtimes != null && overtimes.size() > 0) {
					//判断有网络数据，根据当前类型，取对应的数据
					List<Overtime> outOvertimes = new ArrayList<>();
					Iterator<Overtime> iterator = overtimes.iterator();
					while (iterator.hasNext()) {
						Overtime overtime = iterator.next();
						if (finalTimeType.name().equals(Constents.OverTime_Type.WORK.name())) {
							if (ServiceUtils.isWorkType(overtime)) {
								overtime.setType(Constents.OverTime_Type.WORK.name());
								outOvertimes.add(overtime);
							}
						} else if (finalTimeType.name().equals(Constents.OverTime_Type.LEAVE.name())) {
							if (ServiceUtils.isLeaveType(overtime)) {
								// A leave record whose leave hours and minutes add up to zero gets
								// its leave fields filled from its general location, remark,
								// hours, minutes and hourly rate before export.
								if (overtime.getType().equals(Constents.OverTime_Type.LEAVE.name())
										&& overtime.getLeaveHour() + overtime.getLeaveMinute() == 0
										&& overtime.getHour() + overtime.getMinute() >= 0) {
									overtime.setLeaveLocation(overtime.getLocation());
									overtime.setLeaveRemake(overtime.getRemake());
									overtime.setLeaveHour(overtime.getHour());
									overtime.setLeaveMinute(overtime.getMinute());
									overtime.setLeaveHourMoney(overtime.getHourMoney());
								}
								overtime.setType(Constents.OverTime_Type.LEAVE.name());
								outOvertimes.add(overtime);
							}
						}
					}
					ExportImage.outOvertime(outOvertimes, eventBean.startTime, eventBean.endTime);
				} else {
					//判断本地数据，根据当前类型
					List<Overtime> overtimeList = DBUtils.selectType(finalTimeType.name(),
							eventBean.startTime, eventBean.endTime);
					for (Overtime overtime : overtimeList) {
						overtime.setType(finalTimeType.name());
					}
					ExportImage.outOvertime(overtimeList, eventBean.startTime, eventBean.endTime);
				}
			}

			@Override
			public void onError(String errorMsg) {
				//判断本地数据，根据当前类型
				List<Overtime> overtimeList = DBUtils.selectType(finalTimeType.name(),
						eventBean.startTime, eventBean.endTime);
				for (Overtime overtime : overtimeList) {
					overtime.setType(finalTimeType.name());
				}
				ExportImage.outOvertime(overtimeList, eventBean.startTime, eventBean.endTime);

			}
		});

		// Reported once per export request, whichever path the callback takes.
		ApiUtils.report("statistics_download");
	}

	private TimeSpace obTimeSpace() {
		// End is one month after the start minus one millisecond. A start of 15 March 00:00:00.000
		// gives an end of 14 April 23:59:59.999, so consecutive periods never overlap.
		Calendar end = Calendar.getInstance();
		end.setTime(mCalendar.getTime());
		end.add(Calendar.MONTH, 1);
		end.add(Calendar.MILLISECOND, -1);
		TimeSpace eventBean = new TimeSpace();
		eventBean.startTime = mCalendar.getTimeInMillis();
		eventBean.endTime = end.getTimeInMillis();
		return eventBean;
	}

	protected void upTimeShow() {
		TimeSpace eventBean = obTimeSpace();
		// The example above is shown as "03.15 — 04.14"; postValue then delivers the new range to
		// observers of mTimeSpace.
		SimpleDateFormat mFormat = new SimpleDateFormat("MM.dd");
		data.setText(mFormat.format(mCalendar.getTime()) + " — " + mFormat.format(eventBean.endTime));
		mTimeSpace.postValue(eventBean);
	}

	@Override
	protected void loadViewLayout() {
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_times_infolist;
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
		Double monthDay = SaveShare.getNumberValue(Utils.getApp(), "checking");
		long mNowShowTime = SPStaticUtils.getLong("now_show_time", System.currentTimeMillis());
		mCalendar.setTimeInMillis(mNowShowTime);
		// The calendar keeps the stored month and year but moves to the configured day, or the
		// month's last day if that is earlier, and then the time fields are zeroed.
		mCalendar.set(Calendar.DATE, Math.min(monthDay.intValue(), mCalendar.getActualMaximum(Calendar.DATE)));
		mCalendar.set(Calendar.HOUR_OF_DAY, 0);
		mCalendar.set(Calendar.MINUTE, 0);
		mCalendar.set(Calendar.SECOND, 0);
		mCalendar.set(Calendar.MILLISECOND, 0);
		upTimeShow();
	}

	@Override
	protected void setListener() {
		TimeInfoAdapter mAdapter = new TimeInfoAdapter(getSupportFragmentManager(), this);
		mAdapter.setTimeLive(mTimeSpace);
		tab_vp.setAdapter(mAdapter);
		// Custom tab views are set only after setupWithViewPager, which builds the tabs from the
		// adapter's pages.
		tab_tl_indicator.setupWithViewPager(tab_vp);
		tab_tl_indicator.setTabMode(TabLayout.MODE_FIXED);
		for (int i = 0; i < tab_tl_indicator.getTabCount(); i++) {
			tab_tl_indicator.getTabAt(i).setCustomView(mAdapter.getTabView(i));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, giving the title bar the theme blue background.
		findViewById(R.id.app_title).setBackgroundResource(R.color.color_theme_blue);
	}

	@Override
	protected void bindViews() {

	}
}
