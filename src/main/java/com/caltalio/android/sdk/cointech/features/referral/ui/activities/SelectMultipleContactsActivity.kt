/*
 * Lets a user pick several people to refer, either from the device phonebook or by typing a name,
 * phone and optional district, and submits them through ReferAndEarnViewModel. Phonebook rows are
 * read in 80-row pages on an io thread by getAllContacts, which both loadContacts and
 * searchContacts call; they advance the shared offset and hand each page to the phonebook adapter,
 * and scrolling to the bottom fetches the next page. Typed contacts go into a second adapter.
 * Before a contact is accepted it is checked against both adapters' selections and against earlier
 * submitted referrals. Submission results arrive through LiveData observers that drive a progress
 * dialog and set the activity result before finishing.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivitySelectMultipleContactSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.referral.adapters.MultipleContactsListAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.ContactPermissionDialogFragment
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.LoadingProgressDialogFragment
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel
import com.caltalio.android.sdk.cointech.features.referral.utils.MultipleContactsUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.properties.Delegates

class SelectMultipleContactsActivity : BaseActivity(),
    ContactPermissionDialogFragment.OnContactPermissionListener,
    MultipleContactsListAdapter.MultipleContactsClickListener {
    /**
     * Assigned first in onCreate; every later step reads views through it, so nothing may touch it
     * before setContentView has run.
     */
    lateinit var binding: ActivitySelectMultipleContactSdkBinding

    val viewModel: ReferAndEarnViewModel by viewModels()
    /**
     * Dialog fragment shown while a referral submission is in flight; it is kept apart from
     * progressDialog, which only covers phonebook loading.
     */
    lateinit var loadingProgressDialog: LoadingProgressDialogFragment

    /**
     * AlertDialog shown by showLoading during a phonebook page load; null until the first load,
     * and replaced on each later one.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Reuses a permission dialog already registered under this tag, for example after the activity
     * is recreated, and otherwise builds a new one. Because the reward dialog is shown under the
     * same tag, the as? cast falls back to a new instance when that tag holds a different fragment
     * type.
     */
    private val contactPermissionDialog by lazy {
        supportFragmentManager.findFragmentByTag(SelectMultipleContactsActivity::class.java.name) as? ContactPermissionDialogFragment
            ?: ContactPermissionDialogFragment(this)
    }
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult to recognise the
     * contacts permission answer.
     */
    private val CONTACT_PERMISSION_REQUEST_CODE = 91

    /**
     * Phonebook list adapter; this activity is its click listener, so taps land in
     * onContactClicked.
     */
    var adapter: MultipleContactsListAdapter? = null

    /**
     * Adapter for contacts typed in by hand; its taps go to addedContactAdapterClickCallBack, not
     * onContactClicked.
     */
    var addedContactsAdapter: MultipleContactsListAdapter? = null

    /**
     * Referrals already submitted earlier, read from the intent; every new pick is compared
     * against them so the same person cannot be referred twice.
     */
    private lateinit var submittedReferrals: ArrayList<ReferralHistoryModel>

    // Named apart from the framework's hidden Context.getUserId() that android-all carries.
    @get:JvmName("referrerUserId")
    private var userId by Delegates.notNull<Int>()

    /**
     * Sent with userId to submitReferrals; it is -1 when the intent carries no value.
     */
    private var referralId by Delegates.notNull<Int>()

    /**
     * Phonebook picks only, kept in step by onContactClicked; after a search or reload replaces
     * the list it is passed back to updateContactList.
     */
    var selectedReferrals = arrayListOf<ContactInfoModel>()

    /**
     * Row offset of the next phonebook page; searches and list resets set it back to 0, and
     * getAllContacts moves it 80 rows on per non-empty page.
     */
    private var offset = 0

    /**
     * Time of the last accepted submit tap, on the elapsedRealtime clock, used to drop taps that
     * follow within a second.
     */
    private var lastClickTime: Long = 0L

    /**
     * Holds every contact load and search subscription so onDestroy can dispose of them in one
     * call.
     */
    private val contactDisposables = CompositeDisposable()

    /**
     * Read from the intent; it decides whether the district field is shown, whether it is
     * validated, and is passed on to both adapters.
     */
    private var isDistrictAllowed = false
    private lateinit var currentLanguage:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_multiple_contact_sdk
        )
        initToolbar()
        // Must run before initViews, because initViews builds the adapters with isDistrictAllowed
        // and reads the lists that this call fills in.
        getDataFromIntent()
        initViews()
        initObserver()

    }

    /**
     * Reads one page of up to 80 device contacts sorted by name, optionally filtered by a name
     * substring. When isRefresh is true the page always starts at 0 and offset is left alone.
     * Otherwise it starts at offset, and offset moves ahead 80 whenever that page returned any
     * rows. For example, three paging loads that each return rows read rows 0–79,
     * 80–159 and 160–239.
     */
    @Synchronized
    @SuppressLint("Range")
    private fun getAllContacts(isRefresh: Boolean, searchTerm: String? = null): ArrayList<ContactInfoModel> {
        val contacts = arrayListOf<ContactInfoModel>()
        // The paging clause is appended to the sort order, so both LIMIT and OFFSET apply to the
        // name-sorted rows. The search term is bound as an argument and wrapped in % on each side,
        // so any substring of the display name matches.
        val contactCursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            if (searchTerm != null) ContactsContract.Contacts.DISPLAY_NAME + " LIKE '%' || ? || '%'" else null,
            searchTerm?.let { arrayOf(it) },
            ContactsContract.Contacts.DISPLAY_NAME + " ASC LIMIT 80 OFFSET " + if (isRefresh) 0 else offset
        )!!
        // An empty page skips the loop and leaves offset unchanged, so later scrolls query the
        // same offset again.
        if (contactCursor.count > 0) {
            while ((contactCursor.moveToNext())) {
                val contact = ContactInfoModel()
                val hasPhoneNumber = contactCursor.getString(
                    contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                )
                // HAS_PHONE_NUMBER is read as text and parsed; contacts without a number are
                // skipped without a second query.
                if (hasPhoneNumber.toInt() > 0) {
                    val contactId = contactCursor.getString(
                        contactCursor.getColumnIndex(
                            ContactsContract.Contacts._ID
                        )
                    )
                    val name =
                        contactCursor.getString(
                            contactCursor.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME
                            )
                        )
                    contact.id = contactId
                    contact.name = name
                    // One extra query per contact fetches its phone rows by CONTACT_ID.
                    val contactPhoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )!!
                    // Only the first phone row is used, even when a contact has several numbers.
                    if (contactPhoneCursor.moveToNext()) {
                        val phoneNumber = contactPhoneCursor.getString(
                            contactPhoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        contact.mobileNo = MultipleContactsUtils.cleanContactNumber(phoneNumber)
                    }
                    // Only numbers that are exactly 10 characters after cleaning are kept. A page
                    // can therefore return fewer than 80 contacts even when 80 rows were read.
                    if (contact.mobileNo.length == 10) {
                        contacts.add(contact)
                    }
                    contactPhoneCursor.close()
                }
            }
            // Offset moves by the 80 rows read, not by the number kept. For example, a page that
            // keeps 30 contacts still moves offset from 80 to 160.
            if (!isRefresh) {
                offset += 80
            }
        }
        contactCursor.close()
        return contacts

    }

    /**
     * Fills the manual-entry fields from the optional name and phone extras, then reads the ids,
     * which default to -1. If the language or the submitted-referrals list is absent, the !!
     * throws and the catch calls finish().
     */
    private fun getDataFromIntent() {
        val name = intent.getStringExtra("name")
        val phone = intent.getStringExtra("phone")
        if (name != null) {
            binding.etName.setText(name)
        }
        if (phone != null) {
            binding.etPhone.setText(phone)
        }
        userId = intent.getIntExtra(KEY_USER_ID, -1)
        referralId = intent.getIntExtra(KEY_REFERRAL_ID, -1)
        try {
            currentLanguage = intent.getStringExtra(CURRENT_LANGUAGE_KEY)!!
            isDistrictAllowed = intent.getBooleanExtra(KEY_IS_DISTRICT_ALLOWED,false)
            submittedReferrals = intent.getParcelableArrayListExtra(KEY_SUBMITTED_REFERRALS)!!
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so their callbacks only run while it
     * is active.
     */
    private fun initObserver() {
        viewModel.apiStatus.observe(this) {
            onApiStatusChanged(it)
        }
        viewModel.referralSubmitResponse.observe(this) {
            onReferralSubmitted(it)
        }
    }

    /**
     * SUCCESSFUL, ERROR and UNSUCCESSFUL all close the progress dialog. ERROR always shows its
     * message, while UNSUCCESSFUL shows it only when the message is not empty.
     */
    private fun onApiStatusChanged(status: ApiStatus?) {
        if (status != null) {
            when (status) {
                ApiStatus.SUCCESSFUL -> {
                    hideProgress()
                }
                ApiStatus.PROGRESS -> {
                    showProgress()
                }
                ApiStatus.ERROR -> {
                    Toast.makeText(this, status.message, Toast.LENGTH_LONG).show()
                    hideProgress()
                }
                ApiStatus.UNSUCCESSFUL -> {
                    if (status.message.isNotEmpty()) {
                        Toast.makeText(this, status.message, Toast.LENGTH_LONG).show()
                    }
                    hideProgress()
                }
            }
        }
    }

    /**
     * On success the flag is put on the launching intent, which is then returned as the result
     * with code 112. With a game attached, the result and finish wait for the reward dialog's
     * onUpdate. On failure a toast is shown and the screen stays open.
     */
    private fun onReferralSubmitted(data: ReferralSubmitResponse) {
        if (data.status) {
            intent.putExtra(KEY_REFERRAL_SUBMITTED_FLAG, true)
            if (data.isGame) {
                RewardDialogFragment.getInstance(data.gameId,
                    object : RewardDialogFragment.RewardDialogListener {
                        override fun onUpdate() {
                            setResult(
                                CONTACT_SELECTION_REQUEST_CODE,
                                intent
                            )
                            finish()
                        }
                    }
                )
                    .show(
                        supportFragmentManager,
                        SelectMultipleContactsActivity::class.java.name
                    )
            } else {
                setResult(CONTACT_SELECTION_REQUEST_CODE, intent)
                finish()
            }
        } else {
            Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initToolbar() {
        title = getString(R.string.referral_add_new_references)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Builds both adapters, then shows either the phonebook list with a first page, or manual
     * entry when the permission is missing. It then wires the search, scroll and button handlers.
     */
    private fun initViews() {
        loadingProgressDialog = LoadingProgressDialogFragment()
        adapter =
            MultipleContactsListAdapter(listener = this, isDistrictAllowed = isDistrictAllowed)
        addedContactsAdapter =
            MultipleContactsListAdapter(
                listener = addedContactAdapterClickCallBack,
                isDistrictAllowed = isDistrictAllowed
            )
        binding.rcContactList.adapter = adapter
        binding.rcAddedContactList.adapter = addedContactsAdapter
        binding.btnAddFromPhonebook.setOnClickListener { showContactPermissionDialog(it) }

        if (ReferAndEarnViewUtils.permissionGiven(this)) {
            binding.btnAddFromPhonebook.visibility = View.GONE
            binding.contactFromPhonebookLayout.visibility = View.VISIBLE
            // A paging load: it reads rows starting at offset, which is 0 here, and the result is
            // appended to the adapter.
            loadContacts(false) { contactList ->
                adapter?.addContactList(contactList)
            }
        } else {
            binding.contactFromPhonebookLayout.visibility = View.GONE
            binding.llEnterContact.visibility = View.VISIBLE
        }

        if (isDistrictAllowed) {
            binding.tilDistrict.visibility = View.VISIBLE
        } else {
            binding.tilDistrict.visibility = View.GONE
        }

        binding.btnFarmerContact.setOnClickListener { onSaveContactClicked(it) }
        // The list sits inside this NestedScrollView, so reaching the end is detected from the
        // scroll view's position rather than from the RecyclerView.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onContactListScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        binding.btnNewFarmer.setOnClickListener { showEnterContactLayout(it) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.toString().isNotEmpty()) {
                    // Each text change resets paging and replaces the list with the first page of
                    // matches. The list is replaced before selectedReferrals is passed on, so the
                    // update acts on the new page.
                    offset = 0
                    searchContacts(false, s.toString().trim()) { contactList ->
                        adapter?.clearAndSetContactList(contactList)
                        adapter?.updateContactList(selectedReferrals)
                    }
                } else {
                    // Clearing the field returns to the unfiltered list, again from row 0.
                    offset = 0
                    loadContacts(false) { contactList ->
                        adapter?.clearAndSetContactList(contactList)
                        adapter?.updateContactList(selectedReferrals)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The Done key repeats the text-watcher logic after hiding the keyboard; any other action
        // returns false and is left to the system.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ReferAndEarnViewUtils.hideKeyboard(binding.etSearch)
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    offset = 0
                    searchContacts(false, binding.etSearch.text.toString().trim()) { contactList ->
                        adapter?.clearAndSetContactList(contactList)
                        adapter?.updateContactList(selectedReferrals)
                    }
                } else {
                    offset = 0
                    loadContacts(false) { contactList ->
                        adapter?.clearAndSetContactList(contactList)
                        adapter?.updateContactList(selectedReferrals)
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.tilSearch.setEndIconOnClickListener { hideKeyboardOnClick(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }
    }

    private fun showContactPermissionDialog(view: View) {
        contactPermissionDialog.show(
            supportFragmentManager,
            SelectMultipleContactsActivity::class.java.name
        )
    }

    /**
     * Checks run in order and the first failure sets a field error and stops: blank name, blank
     * phone, special characters in the name, a phone that is not exactly 10 digits, then the
     * district when it is required. For example, "98765 43210" fails the digit check because of
     * the space.
     */
    private fun onSaveContactClicked(view: View) {
        val contactName = binding.etName.text.toString()
        val contactNo = binding.etPhone.text.toString()
        val district = binding.etDistrict.text.toString()
        if (contactName.isBlank()) {
            binding.etName.error = "Contact name is required"
            return
        } else if (contactNo.isBlank()) {
            binding.etPhone.error = "Phone number is required"
            return
        }
        if (MultipleContactsUtils.containsAnySpecialChars(contactName.trim())) {
            binding.etName.error = "Enter valid name"
            return
        }
        if (!TextUtils.isDigitsOnly(contactNo) || contactNo.length != 10) {
            binding.etPhone.error = "Enter valid phone number"
            return
        }
        if (isDistrictAllowed && (district.isEmpty() || MultipleContactsUtils.containsAnySpecialChars(
                district.trim())) ) {
            binding.etDistrict.error = "Enter valid district"
            return
        }
        // The district is stored only when the district field is in use; otherwise it is null.
        val newContact = ContactInfoModel(
            (Math.random() * 100).toInt().toString(),
            contactName,
            contactNo,
            true
        ,if(isDistrictAllowed) district else null)
        // A contact that is already in the typed list, already picked in the phonebook list, or
        // already submitted is refused with an error toast.
        if (addedContactsAdapter?.contains(newContact) == true ||
            adapter?.isAlreadySelected(newContact) == true ||
            contactContainsInSubmittedReferrals(newContact)
        ) {
            ReferAndEarnViewUtils.errorToast(
                this,
                getString(R.string.referral_submit_error_title),
                getString(R.string.referral_submit_error_sub_title)
            )
            return
        }
        addedContactsAdapter?.addContactToList(newContact)
        if (binding.llAddedContactList.visibility == View.GONE) {
            binding.llAddedContactList.visibility = View.VISIBLE
        }
        // With position -1 onContactClicked changes neither adapter nor selectedReferrals; it only
        // refreshes the submit button and count.
        onContactClicked(newContact, -1)

    }

    /**
     * Loads the next page only when scrolling down has reached the bottom and the phonebook list's
     * last row is visible. For example, with a 3000 px child in a 1200 px view, any downward
     * scrollY of 1800 or more counts as the bottom, and with 80 rows the end is reached when
     * position 79 is visible.
     */
    private fun onContactListScrolled(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null) {
            if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                scrollY > oldScrollY
            ) {
                val layoutManager = binding.rcContactList.layoutManager as LinearLayoutManager
                val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
                val endHasBeenReached = adapter?.contactList?.let { lastVisible + 1 == it.size }
                if (endHasBeenReached == true) {
                    // With search text present the next page continues the filtered results;
                    // without it, it continues the full list. Both are skipped if the permission
                    // has since been withdrawn.
                    if (binding.etSearch.text != null && binding.etSearch.text!!.isNotEmpty()) {
                        if (ReferAndEarnViewUtils.permissionGiven(this)) {
                            searchContacts(
                                false,
                                binding.etSearch.text.toString().trim()
                            ) { contactList ->
                                adapter?.addContactList(contactList)
                            }
                        }
                    } else {
                        if (ReferAndEarnViewUtils.permissionGiven(this)) {
                            loadContacts(false) { contactList ->
                                adapter?.addContactList(contactList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showEnterContactLayout(view: View) {
        binding.llEnterContact.visibility = View.VISIBLE
        binding.btnNewFarmer.visibility = View.GONE
    }

    private fun hideKeyboardOnClick(view: View) {
        ReferAndEarnViewUtils.hideKeyboard(binding.etSearch)
    }

    /**
     * Taps less than 1000 ms after the last accepted one are ignored. For example, taps at 5000,
     * 5600 and 6100 ms: the second is dropped, and the third passes because 6100 − 5000 = 1100.
     */
    private fun onSubmitClicked(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // Submission goes ahead only when both adapters report -1. Any other value, including null
        // from a missing adapter, shows the district prompt instead.
        val addedMissingDistrict = addedContactsAdapter?.notContainsDistrict()
        val missingDistrict = adapter?.notContainsDistrict()
        if (missingDistrict != -1 || addedMissingDistrict != -1) {
            Toast.makeText(this,"Please enter district",Toast.LENGTH_SHORT).show()
            return
        }

        adapter?.notifyDataSetChanged()
        addedContactsAdapter?.notifyDataSetChanged()
        // The phonebook selections come first in the submitted list, followed by the typed ones.
        viewModel.submitReferrals(userId, referralId, getAllReferralContacts())
    }

    /**
     * Same rules as onContactClicked, applied to the typed-contact list: a new pick is refused if
     * it was already submitted or already picked in the phonebook list. It never touches
     * selectedReferrals.
     */
    val addedContactAdapterClickCallBack =
        object : MultipleContactsListAdapter.MultipleContactsClickListener {
            override fun onContactClicked(contactInfo: ContactInfoModel, position: Int) {
                if (!contactInfo.isSelected) {
                    if (contactContainsInSubmittedReferrals(contactInfo) || adapter?.isAlreadySelected(
                            contactInfo
                        ) == true
                    ) {
                        ReferAndEarnViewUtils.errorToast(
                            this@SelectMultipleContactsActivity,
                            getString(R.string.referral_submit_error_title),
                            getString(R.string.referral_submit_error_sub_title)
                        )
                        return
                    }
                    if (position != -1) {
                        addedContactsAdapter?.selectContact(contactInfo, position)
                    }
                } else {
                    if (position != -1) {
                        addedContactsAdapter?.selectContact(contactInfo, position)
                    }
                }
                handleSubmitButtonVisibility()
            }
        }


    /**
     * Shows the loading dialog, reads a page on an io thread, then on the main thread closes the
     * dialog before the page reaches updateAdapter.
     */
    @SuppressLint("CheckResult")
    private fun loadContacts(isRefresh: Boolean, updateAdapter: (contactList: ArrayList<ContactInfoModel>) -> Unit) {
        showLoading("Loading")
        val dataObservable = Observable.fromCallable{
            getAllContacts(isRefresh)
        }.subscribeOn(Schedulers.io())
        contactDisposables.add(dataObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                hideLoading()
            }
            .subscribe {
                it?.let(updateAdapter)
            })
    }

    /**
     * Same pipeline as loadContacts but with no loading dialog, so typing in the search field does
     * not pop a dialog on every change.
     */
    @SuppressLint("CheckResult")
    private fun searchContacts(
        isRefresh: Boolean,
        searchText: String,
        updateAdapter: (contactList: ArrayList<ContactInfoModel>) -> Unit
    ) {
        val dataObservable = Observable.fromCallable{
            getAllContacts(isRefresh,searchText)
        }.subscribeOn(Schedulers.io())
        contactDisposables.add(dataObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
            }
            .subscribe {
                it?.let(updateAdapter)
            })
        Log.d("Offset", offset.toString())
    }

    /**
     * Compares using ContactInfoModel.equals against each submitted referral and stops at the
     * first match; an empty list always yields false.
     */
    fun contactContainsInSubmittedReferrals(contactInfo: ContactInfoModel): Boolean {
        for (referral in submittedReferrals) {
            if (contactInfo.equals(referral)) {
                return true
            }
        }
        return false
    }

    fun disableSubmitButton() {
        binding.btnSubmit.background = getDrawable(R.drawable.bg_disable_gradient)
        binding.btnSubmit.isEnabled = false
        binding.tvCount.visibility = View.GONE
    }

    fun enableSubmitButton() {
        binding.btnSubmit.background = getDrawable(R.drawable.bg_orange_gradient)
        binding.btnSubmit.isEnabled = true
        binding.tvCount.visibility = View.VISIBLE
        // The count shown is the total selected in both lists.
        binding.tvCount.text = "${getTotalCountSelectedContacts()}"
    }

    /**
     * Needs initViews to have run: the !! throws if either adapter or its contact list is null.
     */
    fun getAllReferralContacts(): ArrayList<ContactInfoModel> {
        val contactList = ArrayList<ContactInfoModel>()
        contactList.addAll(adapter!!.contactList!!.filter { it.isSelected })
        contactList.addAll(addedContactsAdapter!!.contactList!!.filter { it.isSelected })
        return contactList
    }

    fun getTotalCountSelectedContacts(): Int {
        // Both adapters must exist, or the !! throws; they are created in initViews.
        return adapter?.getTotalSelectedCount()!! + addedContactsAdapter?.getTotalSelectedCount()!!
    }

    /**
     * Called after every pick or unpick in either list, so the button and count always follow the
     * current total.
     */
    fun handleSubmitButtonVisibility() {
        if (getTotalCountSelectedContacts() > 0) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    override fun hideLoading() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Closes the submission progress fragment; the contact-loading AlertDialog is handled
     * separately by hideLoading.
     */
    fun hideProgress() {
        LoadingProgressDialogFragment.hideDialog(loadingProgressDialog)
    }

    override fun networkStateChanged(isConnected: Boolean) {
        if (isConnected) {
            binding.noInternetLayoutSdk.root.visibility = View.GONE
        } else {
            binding.noInternetLayoutSdk.root.visibility = View.VISIBLE
        }
    }

    override fun onGrantPermissionClicked() {
        ReferAndEarnViewUtils.requestPermission(this, CONTACT_PERMISSION_REQUEST_CODE)
    }

    override fun onNotNowClicked() {
        contactPermissionDialog.dismiss()
    }

    fun onCancelClicked(view: View) {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers to this screen's contact request are handled. On a grant the phonebook list
        // appears and the first page loads; on a denial the add-from-phonebook button returns.
        if (requestCode == CONTACT_PERMISSION_REQUEST_CODE) {
            if (ReferAndEarnViewUtils.permissionGiven(this)) {
                binding.btnAddFromPhonebook.visibility = View.GONE
                binding.contactFromPhonebookLayout.visibility = View.VISIBLE
                contactPermissionDialog.dismiss()

                loadContacts(false) { contactList ->
                    adapter?.addContactList(contactList)
                }
            } else {
                binding.btnAddFromPhonebook.visibility = View.VISIBLE
                binding.contactFromPhonebookLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after onCreate too, so on first start the paging load from initViews and this refresh
     * load both run. isRefresh true reads rows 0–79 without moving offset, and the result goes to
     * updateContactList rather than being appended.
     */
    override fun onResume() {
        super.onResume()
        val permission = ReferAndEarnViewUtils.permissionGiven(this)
        if (permission) {
            binding.btnAddFromPhonebook.visibility = View.GONE
            binding.contactFromPhonebookLayout.visibility = View.VISIBLE
            if (binding.etSearch.text != null && binding.etSearch.text!!.isNotEmpty()) {
                searchContacts(true, binding.etSearch.text.toString().trim()) { contactList ->
                    adapter?.updateContactList(contactList)
                }
            } else {
                loadContacts(true) { contactList ->
                    adapter?.updateContactList(contactList)
                }
            }
        } else {
            binding.btnAddFromPhonebook.visibility = View.VISIBLE
            binding.contactFromPhonebookLayout.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        // Disposed before super so a page still being read cannot reach the adapters or dialogs
        // afterwards.
        contactDisposables.clear()
        super.onDestroy()
    }

    /**
     * Closes any dialog that is already open first, so overlapping loads leave only one dialog on
     * screen.
     */
    override fun showLoading(message: String) {
        hideLoading()
        progressDialog = ReferAndEarnViewUtils.getAlertDialogWithProgressBar(message, this)
        progressDialog?.show()
    }

    /**
     * Closes a contact-loading dialog first so the two progress indicators never show together.
     */
    fun showProgress() {
        hideLoading()
        LoadingProgressDialogFragment.showDialog(
            loadingProgressDialog,
            supportFragmentManager
        )
    }

    /**
     * A contact that is not yet selected is refused if it was already submitted or is already
     * picked in either list. Otherwise, when it has a real position, it is toggled in the adapter
     * and added to or removed from selectedReferrals. The submit button is refreshed in every case
     * except a refusal.
     */
    override fun onContactClicked(contactInfo: ContactInfoModel, position: Int) {
        if (!contactInfo.isSelected) {
            if (contactContainsInSubmittedReferrals(contactInfo) || addedContactsAdapter?.isAlreadySelected(
                    contactInfo
                ) == true ||
                adapter?.isAlreadySelected(contactInfo) == true
            ) {
                ReferAndEarnViewUtils.errorToast(
                    this@SelectMultipleContactsActivity,
                    getString(R.string.referral_submit_error_title),
                    getString(R.string.referral_submit_error_sub_title)
                )
                return
            }
            if (position != -1) {
                adapter?.selectContact(contactInfo, position)
                selectedReferrals.add(contactInfo)
            }
        } else {
            if (position != -1) {
                adapter?.selectContact(contactInfo, position)
                selectedReferrals.remove(contactInfo)
            }
        }
        handleSubmitButtonVisibility()
    }

    companion object {
        const val KEY_REFERRAL_SUBMITTED_FLAG = "submitted_referrals"
        const val KEY_SUBMITTED_REFERRALS = "submitted_referrals"
        const val KEY_USER_ID = "user_id"
        const val KEY_REFERRAL_ID = "referral_id"
        const val KEY_IS_DISTRICT_ALLOWED = "is_district_allowed"
        const val CONTACT_KEY = "contact_details"
        const val CURRENT_LANGUAGE_KEY = "current_lang"
        /**
         * Passed to setResult as the result code when a submission succeeds.
         */
        const val CONTACT_SELECTION_REQUEST_CODE = 112

        // Entry points of the Java dispatchers (SelectMultipleContactsClickHandler, -Listener,
        // -Callback and androidx.camera.core.h0_2): each reaches the screen's own handler.
        @JvmStatic
        fun showContactPermissionDialog(activity: SelectMultipleContactsActivity, view: View) =
            activity.showContactPermissionDialog(view)

        @JvmStatic
        fun onSaveContactClicked(activity: SelectMultipleContactsActivity, view: View) =
            activity.onSaveContactClicked(view)

        @JvmStatic
        fun showEnterContactLayout(activity: SelectMultipleContactsActivity, view: View) =
            activity.showEnterContactLayout(view)

        @JvmStatic
        fun hideKeyboardOnClick(activity: SelectMultipleContactsActivity, view: View) =
            activity.hideKeyboardOnClick(view)

        @JvmStatic
        fun onSubmitClicked(activity: SelectMultipleContactsActivity, view: View) =
            activity.onSubmitClicked(view)

        @JvmStatic
        fun onApiStatusChanged(activity: SelectMultipleContactsActivity, status: ApiStatus?) =
            activity.onApiStatusChanged(status)

        @JvmStatic
        fun onReferralSubmitted(activity: SelectMultipleContactsActivity, data: ReferralSubmitResponse) =
            activity.onReferralSubmitted(data)

        @JvmStatic
        fun onContactListScrolled(
            activity: SelectMultipleContactsActivity,
            v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) = activity.onContactListScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)

        /** The contacts page has been read: the loading dialog goes (loadContacts' doOnNext). */
        @JvmStatic
        fun onContactsLoadFinished(activity: SelectMultipleContactsActivity, contacts: ArrayList<ContactInfoModel>?) =
            activity.hideLoading()

        /** searchContacts' doOnNext: a search opens no dialog, so there is nothing to close. */
        @JvmStatic
        fun ignoreSearchResult(contacts: ArrayList<ContactInfoModel>?) {
        }

        /** Hands a page of contacts to the adapter update given to loadContacts. */
        @JvmStatic
        fun deliverContacts(updateAdapter: (ArrayList<ContactInfoModel>) -> Unit, contacts: ArrayList<ContactInfoModel>?) {
            // A null page is skipped and updateAdapter is not called.
            contacts?.let(updateAdapter)
        }

        /** Hands a page of search results to the adapter update given to searchContacts. */
        @JvmStatic
        fun deliverSearchResults(updateAdapter: (ArrayList<ContactInfoModel>) -> Unit, contacts: ArrayList<ContactInfoModel>?) {
            // A null page is skipped and updateAdapter is not called.
            contacts?.let(updateAdapter)
        }
    }
}
