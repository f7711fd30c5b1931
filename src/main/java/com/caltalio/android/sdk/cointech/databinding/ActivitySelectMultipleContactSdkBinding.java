package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_select_multiple_contact_sdk. The contact selection screen: manual entry, the phonebook list with search, the added contacts and the submit bar.
 */
public abstract class ActivitySelectMultipleContactSdkBinding extends ViewDataBinding {
  public final AppCompatButton btnAddFromPhonebook;

  public final TextView btnCancel;

  public final LinearLayout btnFarmerContact;

  public final LinearLayout btnNewFarmer;

  public final LinearLayout btnSubmit;

  public final LinearLayout contactFromPhonebookLayout;

  public final LinearLayout enterContactNumberLayout;

  public final TextInputEditText etDistrict;

  public final TextInputEditText etName;

  public final TextInputEditText etPhone;

  public final TextInputEditText etSearch;

  public final LinearLayout llAddedContactList;

  public final LinearLayout llEnterContact;

  public final NestedScrollView nestedScrollView;

  public final InternetUnavailableLayoutSdkBinding noInternetLayoutSdk;

  public final RecyclerView rcAddedContactList;

  public final RecyclerView rcContactList;

  public final CardView stickyBottomView;

  public final TextInputLayout tilDistrict;

  public final TextInputLayout tilName;

  public final TextInputLayout tilSearch;

  public final TextInputLayout tilePhone;

  public final AppCompatButton tvCount;

  public final TextView tvHeadSearchFromPhoneBook;

  public final TextView tvSubmit;

  public ActivitySelectMultipleContactSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddFromPhonebook, TextView btnCancel, LinearLayout btnFarmerContact, LinearLayout btnNewFarmer, LinearLayout btnSubmit, LinearLayout contactFromPhonebookLayout, LinearLayout enterContactNumberLayout, TextInputEditText etDistrict, TextInputEditText etName, TextInputEditText etPhone, TextInputEditText etSearch, LinearLayout llAddedContactList, LinearLayout llEnterContact, NestedScrollView nestedScrollView, InternetUnavailableLayoutSdkBinding noInternetLayoutSdk, RecyclerView rcAddedContactList, RecyclerView rcContactList, CardView stickyBottomView, TextInputLayout tilDistrict, TextInputLayout tilName, TextInputLayout tilSearch, TextInputLayout tilePhone, AppCompatButton tvCount, TextView tvHeadSearchFromPhoneBook, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromPhonebook = btnAddFromPhonebook;
    this.btnCancel = btnCancel;
    this.btnFarmerContact = btnFarmerContact;
    this.btnNewFarmer = btnNewFarmer;
    this.btnSubmit = btnSubmit;
    this.contactFromPhonebookLayout = contactFromPhonebookLayout;
    this.enterContactNumberLayout = enterContactNumberLayout;
    this.etDistrict = etDistrict;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.llAddedContactList = llAddedContactList;
    this.llEnterContact = llEnterContact;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLayoutSdk = noInternetLayoutSdk;
    this.rcAddedContactList = rcAddedContactList;
    this.rcContactList = rcContactList;
    this.stickyBottomView = stickyBottomView;
    this.tilDistrict = tilDistrict;
    this.tilName = tilName;
    this.tilSearch = tilSearch;
    this.tilePhone = tilePhone;
    this.tvCount = tvCount;
    this.tvHeadSearchFromPhoneBook = tvHeadSearchFromPhoneBook;
    this.tvSubmit = tvSubmit;
  }

  public static ActivitySelectMultipleContactSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivitySelectMultipleContactSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySelectMultipleContactSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivitySelectMultipleContactSdkBinding>inflateInternal(inflater, R.layout.activity_select_multiple_contact_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelectMultipleContactSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySelectMultipleContactSdkBinding>inflateInternal(inflater, R.layout.activity_select_multiple_contact_sdk, null, false, component);
  }

  public static ActivitySelectMultipleContactSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectMultipleContactSdkBinding bind(View view, Object component) {
    return (ActivitySelectMultipleContactSdkBinding)bind(component, view, R.layout.activity_select_multiple_contact_sdk);
  }
}
