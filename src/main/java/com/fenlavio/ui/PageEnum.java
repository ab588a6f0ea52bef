/*
 * Maps each screen of the app to an int id, an optional toolbar-title string resource and the
 * class that implements it. PageUtil.gotoPage sends only the int id in the Intent and uses the
 * title to choose the host activity. A title of 0 means the full-screen host, and any other title
 * means the host with a back toolbar. getPageByValue turns an id back into its entry.
 */
package com.fenlavio.ui;

import com.fenlavio.R;
import com.fenlavio.ui.bank.BankAdd;
import com.fenlavio.ui.bank.BankEdit;
import com.fenlavio.ui.bank.BankList;
import com.fenlavio.ui.customer.CustomerDetail;
import com.fenlavio.ui.customer.CustomerEdit;
import com.fenlavio.ui.customer.CustomerRecommend;
import com.fenlavio.ui.customer.CustomerSearch;
import com.fenlavio.ui.house.HouseChoose;
import com.fenlavio.ui.house.HouseCity;
import com.fenlavio.ui.house.HouseCollect;
import com.fenlavio.ui.house.HouseDetail;
import com.fenlavio.ui.house.HouseNew;
import com.fenlavio.ui.house.HousePoi;
import com.fenlavio.ui.house.HouseSearch;
import com.fenlavio.ui.house.TypeDetail;
import com.fenlavio.ui.my.CommissionList;
import com.fenlavio.ui.my.MessageList;
import com.fenlavio.ui.my.MyBalance;
import com.fenlavio.ui.my.MyFeedback;
import com.fenlavio.ui.my.MyInfo;
import com.fenlavio.ui.my.MyName;
import com.fenlavio.ui.my.MyPhone;
import com.fenlavio.ui.my.MyPwd;
import com.fenlavio.ui.my.MyWithdraw;
import com.fenlavio.ui.my.MyWithdrawList;
import com.fenlavio.ui.news.NewsList;
import com.fenlavio.ui.tab.Tab1;
import com.fenlavio.ui.tab.Tab2;
import com.fenlavio.ui.tab.Tab3;
import com.fenlavio.ui.tab.Tab4;
import com.fenlavio.ui.tab.Tab5;
import com.fenlavio.ui.user.UserBind;
import com.fenlavio.ui.user.UserReg;
import com.fenlavio.ui.user.UserReset;

public enum PageEnum {

    /**
     * Tab entries use the two-argument constructor, so their title is 0 and they open in
     * FullScreenActivity.
     */
    TAB1(1, Tab1.class),
    TAB2(2, Tab2.class),
    TAB3(3, Tab3.class),
    TAB4(4, Tab4.class),
    TAB5(5, Tab5.class),

    /**
     * R.string.title_empty is a real resource id and never 0, so these pages still open in
     * BackActivity, just with an empty title.
     */
    USER_REG(10, R.string.title_empty, UserReg.class),
    USER_RESET(11, R.string.title_empty, UserReset.class),
    USER_BIND(12, R.string.title_empty, UserBind.class),

    MY_INFO(20, R.string.title_my_info, MyInfo.class),
    MY_NAME(21, R.string.title_my_name, MyName.class),
    MY_PHONE(22, R.string.title_my_phone, MyPhone.class),
    MY_PWD(23, R.string.title_my_pwd, MyPwd.class),
    MY_BALANCE(24, R.string.title_my_balance, MyBalance.class),
    MY_FEEDBACK(25, R.string.title_my_feedback, MyFeedback.class),
    WITHDRAW_LIST(26, R.string.title_withdraw_list, MyWithdrawList.class),
    WITHDRAW(27, R.string.title_withdraw, MyWithdraw.class),
    MESSAGE_LIST(28, R.string.title_message, MessageList.class),
    COMMISSION_LIST(289, R.string.title_commission, CommissionList.class),

    BANK_ADD(30, R.string.title_bank, BankAdd.class),
    BANK_EDIT(31, R.string.title_bank, BankEdit.class),
    BANK_LIST(32, R.string.title_bank_list, BankList.class),

    CUSTOMER_DETAIL(40, R.string.title_customer_detail, CustomerDetail.class),
    CUSTOMER_EDIT(41, R.string.title_customer_edit, CustomerEdit.class),
    /**
     * This entry has no title resource, so its title is 0 and it is routed to the full-screen
     * host, like HOUSE_DETAIL and HOUSE_SEARCH.
     */
    CUSTOMER_SEARCH(42, CustomerSearch.class),
    CUSTOMER_RECOMMEND(44, R.string.title_customer_recommend, CustomerRecommend.class),

    HOUSE_CHOOSE(50, R.string.title_house_choose, HouseChoose.class),
    HOUSE_COLLECT(51, R.string.title_house_collect, HouseCollect.class),
    HOUSE_DETAIL(52, HouseDetail.class),
    HOUSE_SEARCH(53, HouseSearch.class),
    HOUSE_NEW(54, R.string.title_house_new, HouseNew.class),
    HOUSE_CITY(55, R.string.title_house_city, HouseCity.class),
    TYPE_DETAIL(56, R.string.title_empty, TypeDetail.class),
    HOUSE_MAP(57, R.string.title_poi, HousePoi.class),

    NEWS_LIST(80, R.string.title_news, NewsList.class)

    ;



    /**
     * Sets title to 0, which PageUtil takes as the signal for full-screen hosting.
     */
    PageEnum(int value, Class<?> clz){
        this(value, 0, clz);
    }

    PageEnum(int value, int title, Class<?> clz){
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    /**
     * Either a string resource id or 0; getTitle callers must handle the 0 case.
     */
    private int title;
    private Class<?> clz;
    /**
     * The id that travels in Intent extras; each entry needs its own, because lookup returns the
     * first entry that matches.
     */
    private int value;

    public int getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order: getPageByValue(52) returns HOUSE_DETAIL and
     * getPageByValue(43) returns null, so callers must check for null.
     */
    public static PageEnum getPageByValue(int value) {
        for (PageEnum pe : PageEnum.values()) {
            if (pe.getValue() == value) return pe;
        }
        return null;
    }


}
