/*
 * Shows a list of contacts that can be selected and, when districts are enabled, each selected
 * contact gets an editable district field. The list lives in one mutable `contactList` shared by
 * every method. Each change to it is followed by a refresh so the rows redraw. Row clicks go to
 * `listener`, and `selectContact` flips a contact's `isSelected` flag and redraws that row. While
 * a district field is shown, a per-holder `TextWatcher` writes what the user types straight into
 * the bound `ContactInfoModel`. `getSelectedContactList` and `notContainsDistrict` then read those
 * edited models back.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewMultipleContactListItemSdkBinding
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.utils.MultipleContactsUtils

class MultipleContactsListAdapter(
    var listener: MultipleContactsClickListener,
    var multipleSelectionAllowed: Boolean = true,
    var isDistrictAllowed: Boolean = false
) : RecyclerView.Adapter<MultipleContactsListAdapter.ContactsViewHolder>() {

    /**
     * Backing list for the rows, and the only store of selection and district state; every public
     * mutator below edits it in place.
     */
    var contactList = ArrayList<ContactInfoModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun addContactList(contactList: ArrayList<ContactInfoModel>) {
        // Appends without removing duplicates, so a contact already present appears twice.
        this.contactList.addAll(contactList)
        notifyDataSetChanged()
    }

    fun addContactToList(contactInfo: ContactInfoModel) {
        this.contactList.add(contactInfo)
        notifyDataSetChanged()
    }

    /**
     * Membership uses `ContactInfoModel`'s `equals`, as do `updateContactList` and
     * `isAlreadySelected`.
     */
    fun contains(contactInfo: ContactInfoModel): Boolean {
        return this.contactList.contains(contactInfo)
    }

    /**
     * Moves the given contacts to the top in their given order. For example, with [A,B,C,D] and
     * input [C,A], the remove step leaves [B,D] and the inserts give [C,A,B,D]; contacts not
     * already present are inserted at the top too.
     */
    fun updateContactList(contactList: ArrayList<ContactInfoModel>) {
        this.contactList.removeAll(contactList.toList())
        var i = 0
        contactList.forEach {
            this.contactList.add(i, it)
            i++
        }
        notifyDataSetChanged()
    }

    fun clearAndSetContactList(contactList: ArrayList<ContactInfoModel>) {
        this.contactList.clear()
        this.contactList.addAll(contactList)
        notifyDataSetChanged()
    }

    /**
     * Builds a new filtered list on every call, so the counts and lookups that use it rescan the
     * whole list.
     */
    fun getSelectedContactList(): List<ContactInfoModel> {
        return contactList.filter { it.isSelected }
    }

    fun isAlreadySelected(contactInfo: ContactInfoModel): Boolean {
        return getSelectedContactList().contains(contactInfo)
    }

    /**
     * Returns the index, among the selected contacts, of the first one whose district
     * is missing or contains special characters; -1 if all are valid
     * */
    fun notContainsDistrict(): Int {
        // When districts are disabled this always reports valid. Otherwise the district is trimmed
        // before the special-character check, so surrounding spaces alone do not fail it.
        if (isDistrictAllowed.not()) return -1
        getSelectedContactList().forEachIndexed { index, contactInfoModel ->
            if (contactInfoModel.district.isNullOrEmpty() || MultipleContactsUtils.containsAnySpecialChars(contactInfoModel.district.toString().trim())) {
                return index
            }
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding = RecyclerviewMultipleContactListItemSdkBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ContactsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    fun getTotalSelectedCount(): Int = getSelectedContactList().size

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.bind(contactList[position], position)
    }

    inner class ContactsViewHolder(var binding: RecyclerviewMultipleContactListItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Watcher currently attached to this holder's district field, kept so it can be detached
         * before the row is rebound to another contact.
         */
        private var districtWatcher: TextWatcher? = null
        fun bind(contactInfo: ContactInfoModel, position: Int) {
            binding.tvContactName.text = contactInfo.name
            binding.tvContactNumber.text = contactInfo.mobileNo
            binding.tvPrefixName.text = MultipleContactsUtils.generateTwoChars(contactInfo.name)
            // Posted runnables run in order, so the text is set with no watcher attached and only
            // then is a watcher for this contact added. That way `setText` never writes a district
            // into this or a recycled row's previous model.
            binding.etDistrict.post {
                setDistrictText(this, contactInfo.district ?: "")
            }
            binding.farmerContactLayout.setOnClickListener {
                handleContactClick(this@MultipleContactsListAdapter, contactInfo, position, it)
            }
            // When single selection is used, background, check mark and district field are left as
            // the layout or an earlier bind set them.
            if (multipleSelectionAllowed) {
                if (contactInfo.isSelected) {
                    binding.rootLayout.setBackgroundColor(binding.root.context.resources.getColor(R.color.selected_color_contact))
                    binding.llSelectedContactCheck.visibility = View.VISIBLE
                    // The district field is only made visible for selected contacts and only when
                    // districts are enabled.
                    if (isDistrictAllowed) {
                        binding.tilDistrict.visibility = View.VISIBLE
                    }
                } else {
                    binding.rootLayout.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))
                    binding.llSelectedContactCheck.visibility = View.GONE
                    binding.tilDistrict.visibility = View.GONE
                }
            }
            if (isDistrictAllowed) {
                binding.etDistrict.post {
                    attachDistrictWatcher(this, contactInfo)
                }
                // Pressing Done rebinds the row at the position captured during this bind.
                binding.etDistrict.setOnEditorActionListener { _, actionId, _ ->
                    // Check if the action is "Done"
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        notifyItemChanged(position)
                        return@setOnEditorActionListener true
                    }
                    false // Allow other actions to be handled normally
                }
            }
        }

        private fun handleContactClick(
            adapter: MultipleContactsListAdapter,
            model: ContactInfoModel,
            position: Int,
            view: View
        ) {
            adapter.listener.onContactClicked(model, position)
        }

        private fun attachDistrictWatcher(
            holder: ContactsViewHolder,
            model: ContactInfoModel
        ) {
            // Removing the old watcher first keeps exactly one watcher on the field, so edits go
            // to one model only.
            holder.districtWatcher?.let { holder.binding.etDistrict.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Writes every keystroke into the model, so the adapter's district checks see
                    // the typed text without any save step.
                    model.district = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            holder.districtWatcher = watcher
            holder.binding.etDistrict.addTextChangedListener(watcher)
        }

        private fun setDistrictText(holder: ContactsViewHolder, s: String) {
            // Clearing the watcher means that when districts are disabled no watcher is
            // reattached, and district edits are not stored in the model.
            holder.districtWatcher?.let { holder.binding.etDistrict.removeTextChangedListener(it) }
            holder.districtWatcher = null
            holder.binding.etDistrict.setText(s)
            // Puts the cursor at the end of the restored text.
            holder.binding.etDistrict.setSelection(s.length)
        }
    }

    /**
     * With single selection this does nothing, so neither the flag nor the row changes.
     */
    fun selectContact(contactInfoModel: ContactInfoModel, position: Int) {
        if (multipleSelectionAllowed) {
            contactInfoModel.isSelected = !contactInfoModel.isSelected
            notifyItemChanged(position)
        }
    }

    interface MultipleContactsClickListener {
        fun onContactClicked(
            contactInfo: ContactInfoModel,
            position: Int
        )
    }
}
