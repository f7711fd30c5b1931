// Stand-in for the contact-picker result callback type (helper name used by the copied h0_2).
package listener;

public interface ContactsListener {
    void onContactsSelected(Object contacts);
}
