/*
 * Edits one pay adjustment and hands the result back to the caller through setResult. The
 * adjustment is either a user-defined subsidy or deduction item, or the built-in "other subsidy"
 * or "other deduction" of a wage summary. The launching Intent carries either a PriceTypeBean, or
 * a WageStatisticsRequest plus a type string. getContentId stores them in fields, bindViews fills
 * the form from whichever is present, and setListener wires save and delete. Custom items are
 * written to the local database and then sent to the server, with version numbers tracking whether
 * the server holds the latest copy; built-in items are only changed in memory and returned.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.PriceTypeRequest;
import com.example.a14409.overtimerecord.bean.WageStatisticsRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;

/**
 * 类描述：编辑 补贴 扣款项
 */
public class EditActivity extends BaseActivity {
  @BindView(R.id.finish_head)
  ImageView finishHead;
  @BindView(R.id.head_title)
  TextView headTitle;
  @BindView(R.id.btn_save)
  TextView btn_save;
  @BindView(R.id.btn_delete)
  TextView btn_delete;
  @BindView(R.id.et_price)
  EditText et_price;
  @BindView(R.id.et_remake)
  EditText et_remake;
  @BindView(R.id.tv_name)
  TextView tv_name;

  /**
   * Set when editing a user-defined item; its presence selects the custom branch in bindViews and
   * in both click handlers, while null selects the built-in branch.
   */
  private PriceTypeBean priceTypeBean;
  /**
   * Wage summary whose other_subsidies or other_deductions field and matching remark are edited in
   * the built-in branch; it is returned whole in the result Intent.
   */
  private WageStatisticsRequest mWageStatisticsRequest;
  private String type;//"subsidy"补贴，其它为扣款

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void loadViewLayout() {
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
  }


  @Override
  protected int getContentId() {
    // Extras are read here, before the layout id is returned, so the fields are filled for
    // bindViews and the listeners. When priceTypeBean is absent, the request extra is logged and
    // later dereferenced, so the caller must supply one of the two.
    priceTypeBean = (PriceTypeBean) getIntent().getSerializableExtra("priceTypeBean");
    mWageStatisticsRequest = (WageStatisticsRequest) getIntent().getSerializableExtra("WageStatisticsRequest");
    type = getIntent().getStringExtra("type");
    if (priceTypeBean!=null){
      Log.i("snmitest","getContentId"+priceTypeBean.toString());
    }else{
      Log.i("snmitest","getContentId"+mWageStatisticsRequest.toString());
    }
    return R.layout.activity_edit;
  }

  @Override
  protected void bindViews() {
    if (priceTypeBean != null) {//自定义
      // Category "0" labels the amount as a subsidy; any other category value is labelled as a
      // deduction.
      if (priceTypeBean.getCategory().equals("0")) {
        tv_name.setText("补贴金额");
      } else {
        tv_name.setText("扣款金额");
      }
      // The + "" turns a null name into the text "null" instead of passing null to setText.
      headTitle.setText(priceTypeBean.getName() + "");
      // Prices are stored as strings and may hold the literal "null"; both that and an empty
      // string leave the field blank. A stored "12.5" is shown as "12.50".
      if (!TextUtils.isEmpty(priceTypeBean.getPrice())
          && !priceTypeBean.getPrice().equals("null")) {
        et_price.setText(String.format("%.2f", Double.parseDouble(priceTypeBean.getPrice())));
      }
      if (!TextUtils.isEmpty(priceTypeBean.getRemark()) && !priceTypeBean.getRemark().equals("null")) {
        et_remake.setText(priceTypeBean.getRemark());
      }
    } else {//系统内置
      // For a built-in item, the type extra picks which pair of summary fields is shown, and
      // anything other than "subsidy" is treated as a deduction.
      if (type.equals("subsidy")) {
        headTitle.setText("其它补贴项目");
        tv_name.setText("补贴金额");
        if (!TextUtils.isEmpty(mWageStatisticsRequest.getOther_subsidies())
            && !mWageStatisticsRequest.getOther_subsidies().equals("null")) {
          et_price.setText(String.format("%.2f",
              Double.parseDouble(mWageStatisticsRequest.getOther_subsidies())));
        }
        if (!TextUtils.isEmpty(mWageStatisticsRequest.getSubsidyRemake())
            && !mWageStatisticsRequest.getSubsidyRemake().equals("null")) {
          et_remake.setText(mWageStatisticsRequest.getSubsidyRemake());
        }
      } else {
        headTitle.setText("其它扣款项目");
        tv_name.setText("扣款金额");
        if (!TextUtils.isEmpty(mWageStatisticsRequest.getOther_deductions())
            && !mWageStatisticsRequest.getOther_deductions().equals("null")) {
          et_price.setText(String.format("%.2f",
              Double.parseDouble(mWageStatisticsRequest.getOther_deductions())));
        }
        if (!TextUtils.isEmpty(mWageStatisticsRequest.getDeductionRemake())
            && !mWageStatisticsRequest.getDeductionRemake().equals("null")) {
          et_remake.setText(mWageStatisticsRequest.getDeductionRemake());
        }
      }
    }
  }

  @Override
  protected void setListener() {
    finishHead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    btn_save.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (priceTypeBean != null) {//自定义
          // An empty amount is rejected with a toast and nothing is saved; the remark may be
          // empty.
          if (!TextUtils.isEmpty(et_price.getText())) {
            // A trailing decimal point is dropped before storing, so "12." is saved as "12".
            if (et_price.getText().toString().endsWith(".")) {
              priceTypeBean.setPrice(et_price.getText().toString().replace(".", ""));
            } else {
              priceTypeBean.setPrice(et_price.getText().toString());
            }
            priceTypeBean.setRemark(et_remake.getText().toString());
            Log.i("snmitest","getContentId11"+priceTypeBean.toString());
            // The local row is updated before the network call, so the edit is kept even if the
            // upload fails.
            DB.priceTypeDao().upDate(priceTypeBean);

            // Mirrors the bean into the upload request. The version is bumped by one, while
            // lastVersion keeps the value the server last confirmed; for example, version 3 and
            // lastVersion 3 become a request with 4 and 3.
            PriceTypeRequest priceTypeRequest = new PriceTypeRequest();
            priceTypeRequest.setUserId(UserUtils.getUserId());
            priceTypeRequest.setId(priceTypeBean.getId());
            priceTypeRequest.setPriceType_ID(priceTypeBean.getPriceType_ID());
            priceTypeRequest.setName(priceTypeBean.getName());
            priceTypeRequest.setCategory(priceTypeBean.getCategory());
            priceTypeRequest.setPrice(priceTypeBean.getPrice());
            priceTypeRequest.setDate(priceTypeBean.getDate());
            priceTypeRequest.setIcon(priceTypeBean.getIcon());
            priceTypeRequest.setIconIdNormal(priceTypeBean.getIconIdNormal());
            priceTypeRequest.setIconIdSelect(priceTypeBean.getIconIdSelect());
            priceTypeRequest.setSelect(false);
            priceTypeRequest.setRemark(priceTypeBean.getRemark());
            priceTypeRequest.setVersion(priceTypeBean.getVersion()+1);
            priceTypeRequest.setLastVersion(priceTypeBean.getLastVersion());

            NetUtils.savePriceType(priceTypeRequest, new NetUtils.ResponseCallBack() {
              @Override
              public void onSucces(Object o) {
                // The row is reloaded by id rather than reusing the field. On success, both
                // version and lastVersion take the new number (4 and 4 in the example), marking
                // the item as in step with the server.
                PriceTypeBean priceTypeBean = DB.priceTypeDao().selectById(priceTypeRequest.getId());
                priceTypeBean.setVersion(priceTypeRequest.getVersion());
                priceTypeBean.setLastVersion(priceTypeRequest.getVersion());
                DB.priceTypeDao().upDate(priceTypeBean);
                Intent intent = new Intent();
                intent.putExtra("priceTypeBean", priceTypeBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
              }

              @Override
              public void onError(String msg) {
                // On failure, the new version is kept but lastVersion stays at the old value (4
                // and 3), so a version ahead of lastVersion marks an edit the server has not
                // received. The caller still gets RESULT_OK.
                PriceTypeBean priceTypeBean = DB.priceTypeDao().selectById(priceTypeRequest.getId());
                priceTypeBean.setVersion(priceTypeRequest.getVersion());
                priceTypeBean.setLastVersion(priceTypeRequest.getLastVersion());
                DB.priceTypeDao().upDate(priceTypeBean);
                Intent intent = new Intent();
                intent.putExtra("priceTypeBean", priceTypeBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
              }
            });
          } else {
            ToastUtils.showShort("金额不能为空");
          }
        } else {//系统内置
          // Built-in items are not stored here. The entered amount is copied as typed, without the
          // trailing-dot handling, and the summary goes back with a type of "subsidy" or
          // "deduction" for the caller to store.
          if (!TextUtils.isEmpty(et_price.getText())) {
            Intent intent = new Intent();
            if (type.equals("subsidy")) {
              mWageStatisticsRequest.setOther_subsidies(et_price.getText().toString());
              mWageStatisticsRequest.setSubsidyRemake(et_remake.getText().toString());
              intent.putExtra("type", "subsidy");
            } else {
              mWageStatisticsRequest.setOther_deductions(et_price.getText().toString());
              mWageStatisticsRequest.setDeductionRemake(et_remake.getText().toString());
              intent.putExtra("type", "deduction");
            }
            intent.putExtra("WageStatisticsRequest", mWageStatisticsRequest);
            setResult(Activity.RESULT_OK, intent);
            finish();
          } else {
            ToastUtils.showShort("金额不能为空");
          }
        }
      }
    });
    btn_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (priceTypeBean != null) {//自定义
          // Only rows with a positive local id are deleted; for any other id the click does
          // nothing and the screen stays open.
          if (priceTypeBean.getId()>0){
            // The local row is removed first. The server is asked to delete only when the item has
            // a PriceType_ID, and either server outcome returns RESULT_OK with the deleted bean.
            DB.priceTypeDao().del(priceTypeBean);
            if (!TextUtils.isEmpty(priceTypeBean.getPriceType_ID())){
              NetUtils.deletePriceType(priceTypeBean.getPriceType_ID(), new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object o) {
                  Intent intent = new Intent();
                  intent.putExtra("priceTypeBean", priceTypeBean);
                  setResult(Activity.RESULT_OK, intent);
                  finish();
                }

                @Override
                public void onError(String msg) {
                  Intent intent = new Intent();
                  intent.putExtra("priceTypeBean", priceTypeBean);
                  setResult(Activity.RESULT_OK, intent);
                  finish();
                }
              });
            }else{
              Intent intent = new Intent();
              intent.putExtra("priceTypeBean", priceTypeBean);
              setResult(Activity.RESULT_OK, intent);
              finish();
            }
          }
        } else {//系统内置
          // Deleting a built-in item resets its amount to "0.0" and clears its remark rather than
          // removing anything, then returns the summary the same way a save does.
          Intent intent = new Intent();
          if (type.equals("subsidy")) {
            mWageStatisticsRequest.setOther_subsidies("0.0");
            mWageStatisticsRequest.setSubsidyRemake("");
            intent.putExtra("type", "subsidy");
          } else {
            mWageStatisticsRequest.setOther_deductions("0.0");
            mWageStatisticsRequest.setDeductionRemake("");
            intent.putExtra("type", "deduction");
          }
          intent.putExtra("WageStatisticsRequest", mWageStatisticsRequest);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }

      }
    });
  }

}
