/*
 * Shows the registration-success layout, with the click listener bound through data binding in
 * initWidget once initLayout has inflated the binding. startPage opens it without extras, and
 * initData loads nothing.
 */
package com.rensalia.hudongwang.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityRegisterSuccessBinding;

public class RegisterSuccessActivity extends BaseActivity {
   private ActivityRegisterSuccessBinding binding;
   /**
    * Starts this screen from any Context, passing no data.
    */
   public static void startPage(Context mContext) {
    Intent intent = new Intent(mContext,RegisterSuccessActivity.class);
    mContext.startActivity(intent);
   }

   @Override
   public View initLayout() {
      binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register_success, null, false);
      return binding.getRoot();
   }

   @Override
   public void initWidget() {
      binding.setListener(mOnClickListener);
   }

   @Override
   public void initData() {

   }

   private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         switch (view.getId()) {

         }
      }
   };
}
