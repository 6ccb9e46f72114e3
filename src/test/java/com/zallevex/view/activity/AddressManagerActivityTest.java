/*
 * Exercises the address list and the add/edit form against a logged-in member with two seeded
 * addresses. open builds the list with given extras and waits until its adapter holds the expected
 * row count; the add and edit cases start AddAdressActivity from the intent the list fired, fill
 * it, and save hands the form's result back to the list as the system would. Type "1" marks the
 * default address and "2" the others. Pick mode, opened with an addId extra instead of from,
 * returns the tapped address with result code 101.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.daldavia.response.AddressBO;
import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses: list, add, edit and make default, delete, and pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        // Member 13800000001 owns the two seeded addresses every case starts from.
        AppHost.login("13800000001", "123456");
    }

    /** The address screen as the account settings open it (from 1) or as the order confirmation does. */
    private static AddressManagerActivity open(Bundle extras, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtras(extras);
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        // The adapter is set only after the list loads, so both the null check and the row count
        // are part of the wait.
        AppHost.await(() -> list.mAddressManagerListView.getAdapter() != null
                && list.mAddressManagerListView.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * from = 1 is how the account settings open the list, which puts it in manage mode rather than
     * pick mode.
     */
    private static Bundle from(int from) {
        Bundle extras = new Bundle();
        extras.putInt("from", from);
        return extras;
    }

    private static AddressBO.AddrlistinfoEntity row(AddressManagerActivity list, int position) {
        // Rows are read from the adapter's items, not the views, so the checks see the data the
        // list bound.
        return (AddressBO.AddrlistinfoEntity) list.mAddressManagerListView.getAdapter().getItem(position);
    }

    private static void tapRow(AddressManagerActivity list, int position) {
        ListView view = list.mAddressManagerListView;
        // performItemClick gets a freshly built row view, with the position also used as the id,
        // which reaches the list's item-click handling like a real tap.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** Fills the form as a user types it, the area chosen on the picker's first entries. */
    private static void fill(AddAdressActivity form, String name, String detail) throws Exception {
        ((EditText) form.findViewById(R.id.address_item_name)).setText(name);
        ((EditText) form.findViewById(R.id.add_address_phone)).setText("13811112222");
        // Focusing the area field opens the picker; submitting its first entries gives 北京市北京市东城区,
        // which becomes the start of the saved address text.
        form.findViewById(R.id.add_address_diqu).requestFocus();
        AppHost.await(() -> form.pwOptions.isShowing());
        form.pwOptions.getContentView().findViewById(R.id.btnSubmit).performClick();
        ((EditText) form.findViewById(R.id.add_address_address)).setText(detail);
        ((EditText) form.findViewById(R.id.add_address_address_code)).setText("100010");
    }

    /** Saves the form and hands its result back to the list, as the system does when the form closes. */
    private static void save(AddressManagerActivity list, AddAdressActivity form, Intent opened) throws Exception {
        form.findViewById(R.id.add_address_uploadBt).performClick();
        AppHost.await(form::isFinishing);
        // Robolectric does not deliver the form's result on its own; receiveResult passes its code
        // and intent to the list as onActivityResult would.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addsADefaultAddressThatIsListedFirst() throws Exception {
        AddressManagerActivity list = open(from(1), 2);
        list.findViewById(R.id.mAddressManagerNewBt).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        AddAdressActivity form = Robolectric.buildActivity(AddAdressActivity.class, opened).setup().get();
        fill(form, "王五", "长安街1号");
        ((CheckBox) form.findViewById(R.id.add_address_check)).setChecked(true);
        // The checkbox marks the new address as default before it is saved.
        save(list, form, opened);

        AppHost.await(() -> list.mAddressManagerListView.getAdapter().getCount() == 3);
        assertEquals("王五", row(list, 0).getName());
        assertEquals("1", row(list, 0).getType());
        // The stored address joins the picked area with the typed detail.
        assertEquals("北京市北京市东城区长安街1号", row(list, 0).getAddr());
        assertEquals("2", row(list, 1).getType());
        // The earlier default becomes type "2", so only one address is default at a time.
        assertEquals("2", row(list, 2).getType());
    }

    @Test
    public void editsAnAddressAndMakesItTheDefault() throws Exception {
        AddressManagerActivity list = open(from(1), 2);
        tapRow(list, 1);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // Tapping row 1 in manage mode opens the form in edit mode, with that address's id "2" in
        // the intent.
        assertEquals("2", opened.getStringExtra("id"));
        AddAdressActivity form = Robolectric.buildActivity(AddAdressActivity.class, opened).setup().get();
        EditText name = (EditText) form.findViewById(R.id.address_item_name);
        AppHost.await(() -> "张明".equals(name.getText().toString()));
        assertEquals("建国路100号", ((EditText) form.findViewById(R.id.add_address_address)).getText().toString());
        // The default checkbox row is visible when editing an address that is not the default.
        assertEquals(View.VISIBLE, form.findViewById(R.id.add_address_normol).getVisibility());
        name.setText("张明（公司）");
        ((CheckBox) form.findViewById(R.id.add_address_check)).setChecked(true);
        save(list, form, opened);

        // The edited address moves to the top once it is default; waiting on its new name ensures
        // the list has reloaded.
        AppHost.await(() -> "张明（公司）".equals(row(list, 0).getName()));
        assertEquals("2", row(list, 0).getAddrid());
        assertEquals("1", row(list, 0).getType());
        assertEquals("1", row(list, 1).getAddrid());
        assertEquals("2", row(list, 1).getType());
    }

    @Test
    public void deletingTheDefaultMakesTheOtherAddressTheDefault() throws Exception {
        AddressManagerActivity list = open(from(1), 2);
        // The long-click handler is called directly with a null view, for the row at position 0,
        // the current default.
        list.onItemLongClick(list.mAddressManagerListView, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        AppHost.await(() -> list.mAddressManagerListView.getAdapter().getCount() == 1);
        assertEquals("2", row(list, 0).getAddrid());
        // With the default gone, the one address left is made the default.
        assertEquals("1", row(list, 0).getType());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSaved() throws Exception {
        AddressManagerActivity list = open(from(1), 2);
        list.findViewById(R.id.mAddressManagerNewBt).performClick();
        AddAdressActivity form = (AddAdressActivity) AppHost.next(list);
        fill(form, "王五", "");
        form.findViewById(R.id.add_address_uploadBt).performClick();
        assertEquals("资料请填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Reopening the list from the server still shows two rows, proving the incomplete form was
        // not saved.
        assertEquals(2, open(from(1), 2).mAddressManagerListView.getAdapter().getCount());
    }

    @Test
    public void pickModeReturnsTheTappedAddressToTheOrder() throws Exception {
        // With addId and no from, the list opens in pick mode, and the row whose id matches "1"
        // shows the selected mark.
        Bundle extras = new Bundle();
        extras.putString("addId", "1");
        AddressManagerActivity list = open(extras, 2);
        ListView view = list.mAddressManagerListView;
        assertEquals(R.drawable.address_selected, shadowOf(((ImageView) view.getAdapter().getView(0, null, view)
                .findViewById(R.id.itemAddressCheckimg)).getDrawable()).getCreatedFromResId());

        tapRow(list, 1);
        assertTrue(list.isFinishing());
        // Tapping row 1 closes the list with result 101, the position as selectAddress, and the
        // address itself under obj.
        assertEquals(101, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(1, result.getIntExtra("selectAddress", -1));
        AddressBO.AddrlistinfoEntity picked = result.getParcelableExtra("obj");
        assertEquals("2", picked.getAddrid());
        assertEquals("北京市北京市朝阳区建国路100号", picked.getAddr());
    }
}
