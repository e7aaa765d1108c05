package com.rensalia.hudongwang.module.login.presenter;

import android.content.Context;

import com.rensalia.hudongwang.module.login.iview.IPersonInfoAuthView;

/**
 * Stores the context and view passed at construction and defines no requests or other behavior.
 */
public class PersonAddressAuthPresenter {
    Context context;
    IPersonInfoAuthView view;

    public PersonAddressAuthPresenter(Context context, IPersonInfoAuthView view) {
        this.context = context;
        this.view = view;
    }
}
