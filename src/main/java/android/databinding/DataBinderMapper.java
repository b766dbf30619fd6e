/*
 * Resolves layouts to their binding classes through three lookups that share only constants and
 * one static table. getLayoutId turns a view tag such as "layout/activity_login_0" into an
 * R.layout id. getDataBinder takes such an id plus an inflated root view and returns a binding by
 * calling the matching class's static bind method. convertBrIdToString turns an integer into a
 * property name from InnerBrLookup. An id from getLayoutId can go straight into getDataBinder,
 * since both work over the same R.layout constants, and unmatched input yields 0 or null, so
 * callers must check results.
 */
package android.databinding;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.ActivityAboutBinding;
import com.rennefen.guanghetech.databinding.ActivityAddBankCard2Binding;
import com.rennefen.guanghetech.databinding.ActivityAddBankCard3Binding;
import com.rennefen.guanghetech.databinding.ActivityAddBankCardBinding;
import com.rennefen.guanghetech.databinding.ActivityAddressAddBinding;
import com.rennefen.guanghetech.databinding.ActivityAddressEditBinding;
import com.rennefen.guanghetech.databinding.ActivityAddressListBinding;
import com.rennefen.guanghetech.databinding.ActivityAgentInvite2Binding;
import com.rennefen.guanghetech.databinding.ActivityAgentInviteBinding;
import com.rennefen.guanghetech.databinding.ActivityAgentThreeBinding;
import com.rennefen.guanghetech.databinding.ActivityAgentTreeBinding;
import com.rennefen.guanghetech.databinding.ActivityAgentTwoBinding;
import com.rennefen.guanghetech.databinding.ActivityArticleDetailsBinding;
import com.rennefen.guanghetech.databinding.ActivityBakBinding;
import com.rennefen.guanghetech.databinding.ActivityBalancePayMessageBinding;
import com.rennefen.guanghetech.databinding.ActivityBankcardDetailsBinding;
import com.rennefen.guanghetech.databinding.ActivityBbsBinding;
import com.rennefen.guanghetech.databinding.ActivityBbsFollowAndFanceBinding;
import com.rennefen.guanghetech.databinding.ActivityBbsMeBinding;
import com.rennefen.guanghetech.databinding.ActivityChangePhoneBinding;
import com.rennefen.guanghetech.databinding.ActivityChangePwdBinding;
import com.rennefen.guanghetech.databinding.ActivityCommission2Binding;
import com.rennefen.guanghetech.databinding.ActivityCommissionBinding;
import com.rennefen.guanghetech.databinding.ActivityFeedbackBinding;
import com.rennefen.guanghetech.databinding.ActivityGoodsInformationBinding;
import com.rennefen.guanghetech.databinding.ActivityGuideBinding;
import com.rennefen.guanghetech.databinding.ActivityImageGlanceBinding;
import com.rennefen.guanghetech.databinding.ActivityJoinBinding;
import com.rennefen.guanghetech.databinding.ActivityLoginBinding;
import com.rennefen.guanghetech.databinding.ActivityLogisticsBinding;
import com.rennefen.guanghetech.databinding.ActivityLowerAgentBinding;
import com.rennefen.guanghetech.databinding.ActivityMainBinding;
import com.rennefen.guanghetech.databinding.ActivityMallSearchBinding;
import com.rennefen.guanghetech.databinding.ActivityMessageBinding;
import com.rennefen.guanghetech.databinding.ActivityMyBankCardBinding;
import com.rennefen.guanghetech.databinding.ActivityMyOrderBinding;
import com.rennefen.guanghetech.databinding.ActivityMyQrcodeBinding;
import com.rennefen.guanghetech.databinding.ActivityNoticeBinding;
import com.rennefen.guanghetech.databinding.ActivityOrderConfirmBinding;
import com.rennefen.guanghetech.databinding.ActivityOrderDetailBinding;
import com.rennefen.guanghetech.databinding.ActivityOrderSuccessBinding;
import com.rennefen.guanghetech.databinding.ActivityPersonalInfoBinding;
import com.rennefen.guanghetech.databinding.ActivityPublishTweetBinding;
import com.rennefen.guanghetech.databinding.ActivityResetPwdBinding;
import com.rennefen.guanghetech.databinding.ActivitySearchGoodsBinding;
import com.rennefen.guanghetech.databinding.ActivityShareInviteRegisterBinding;
import com.rennefen.guanghetech.databinding.ActivityShoppingCartBinding;
import com.rennefen.guanghetech.databinding.ActivitySplashBinding;
import com.rennefen.guanghetech.databinding.ActivitySupportBankListBinding;
import com.rennefen.guanghetech.databinding.ActivityTermsBinding;
import com.rennefen.guanghetech.databinding.ActivityTestBinding;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsApplyBinding;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsBinding;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsMessageBinding;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsMessageDetailsBinding;
import com.rennefen.guanghetech.databinding.DialogLaLoadingBinding;
import com.rennefen.guanghetech.databinding.DialogSelectPayType1Binding;
import com.rennefen.guanghetech.databinding.DialogSelectPayTypeBinding;
import com.rennefen.guanghetech.databinding.FragmentBaseListBinding;
import com.rennefen.guanghetech.databinding.FragmentBbsBinding;
import com.rennefen.guanghetech.databinding.FragmentBbsFollowBinding;
import com.rennefen.guanghetech.databinding.FragmentBbsFoundBinding;
import com.rennefen.guanghetech.databinding.FragmentBbsMeBinding;
import com.rennefen.guanghetech.databinding.FragmentBbsMessageBinding;
import com.rennefen.guanghetech.databinding.FragmentCommonListBinding;
import com.rennefen.guanghetech.databinding.FragmentJoinBankcardInfoBinding;
import com.rennefen.guanghetech.databinding.FragmentJoinBinding;
import com.rennefen.guanghetech.databinding.FragmentJoinFeeBinding;
import com.rennefen.guanghetech.databinding.FragmentJoinPayMsgBinding;
import com.rennefen.guanghetech.databinding.FragmentJoinSuccessBinding;
import com.rennefen.guanghetech.databinding.FragmentMallhomeBinding;
import com.rennefen.guanghetech.databinding.FragmentMe1Binding;
import com.rennefen.guanghetech.databinding.FragmentMeBinding;
import com.rennefen.guanghetech.databinding.FragmentOrderlistBinding;
import com.rennefen.guanghetech.databinding.FragmentResetPwdBinding;
import com.rennefen.guanghetech.databinding.FragmentSendSmsCodeBinding;
import com.rennefen.guanghetech.databinding.HeadLowerAgentBinding;
import com.rennefen.guanghetech.databinding.ItemAgentTreeBinding;
import com.rennefen.guanghetech.databinding.ItemBankCardBinding;
import com.rennefen.guanghetech.databinding.ItemBbsFollowAndFanceBinding;
import com.rennefen.guanghetech.databinding.ItemBbsFoundBinding;
import com.rennefen.guanghetech.databinding.ItemBbsMsgFanceBinding;
import com.rennefen.guanghetech.databinding.ItemBbsMsgPriceBinding;
import com.rennefen.guanghetech.databinding.ItemCommissionBinding;
import com.rennefen.guanghetech.databinding.ItemLowerAgentBinding;
import com.rennefen.guanghetech.databinding.ItemMessageListBinding;
import com.rennefen.guanghetech.databinding.ItemPayTypeBinding;
import com.rennefen.guanghetech.databinding.ItemSelectImageBinding;
import com.rennefen.guanghetech.databinding.ItemShareDialogBinding;
import com.rennefen.guanghetech.databinding.ItemSupportBankBinding;
import com.rennefen.guanghetech.databinding.ItemWithdrawalsMessageBinding;
import com.rennefen.guanghetech.databinding.LayoutEmptyViewBtnListBinding;
import com.rennefen.guanghetech.databinding.LayoutHomeSlideShowBinding;
import com.rennefen.guanghetech.databinding.LayoutMallGoodsBinding;
import com.rennefen.guanghetech.databinding.LayoutShareDialogBinding;
import com.zenvavia.common.databinding.ActivityCommonWebviewBinding;
import com.zenvavia.common.databinding.DatabindingItemBinding;
import com.zenvavia.common.databinding.DialogSimpleTipBinding;
import com.zenvavia.common.databinding.FragmentCommonWebviewBinding;
import com.zenvavia.common.databinding.LayoutEmptyViewBinding;
import com.zenvavia.common.databinding.LoadMoreViewBinding;
import com.zenvavia.common.databinding.SimpleDividerBinding;
import com.zenvavia.common.databinding.SimpleToolbarBinding;
import com.zenvavia.common.databinding.TitleViewBinding;

/**
 * Holds no instance state, so any two instances behave alike and one can serve every lookup. Being
 * package-private, it is reachable only from code in android.databinding. Layouts whose binding
 * classes come from either imported binding package are all keyed by the single imported R class.
 * A layout added in either place therefore needs both a case in getDataBinder and a tag case in
 * getLayoutId; without them its tag resolves to 0 and its id binds to null.
 */
class DataBinderMapper {
    /**
     * Static final and set from a literal, so it is a compile-time constant: other classes in this
     * package can read it without creating a mapper, and the value is inlined where it is read.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * Takes no arguments and sets nothing, because every lookup below reads only its parameters, R
     * constants and the static InnerBrLookup table.
     */
    public DataBinderMapper() {
    }

    /**
     * Dispatches on layoutId and returns whatever the matching binding class's static bind(view,
     * component) produces. The switch never checks that view really is the root of that layout;
     * view and component are handed to bind unchanged. An id with no case, such as the 0 that
     * getLayoutId returns for an unknown tag, skips every branch and reaches the final return
     * null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires each case label to be a distinct compile-time constant, so every R.layout
        // value used here must be constant and two layouts can never share a branch. The cases run
        // in layout-name order, which has no effect on which branch is chosen.
        switch(layoutId) {
        // Each branch returns at once, so there is no fall-through between cases. For example, a
        // layoutId equal to R.layout.activity_about yields ActivityAboutBinding.bind(view,
        // component), and no other binding class is called.
        case R.layout.activity_about:
            return ActivityAboutBinding.bind(view, component);
        case R.layout.activity_add_bank_card:
            return ActivityAddBankCardBinding.bind(view, component);
        // activity_add_bank_card, activity_add_bank_card2 and activity_add_bank_card3 are separate
        // layouts with separate binding classes. Passing the id of the wrong variant would hand
        // the view to a different binding class than the one its layout belongs to.
        case R.layout.activity_add_bank_card2:
            return ActivityAddBankCard2Binding.bind(view, component);
        case R.layout.activity_add_bank_card3:
            return ActivityAddBankCard3Binding.bind(view, component);
        case R.layout.activity_address_add:
            return ActivityAddressAddBinding.bind(view, component);
        case R.layout.activity_address_edit:
            return ActivityAddressEditBinding.bind(view, component);
        case R.layout.activity_address_list:
            return ActivityAddressListBinding.bind(view, component);
        case R.layout.activity_agent_invite:
            return ActivityAgentInviteBinding.bind(view, component);
        case R.layout.activity_agent_invite2:
            return ActivityAgentInvite2Binding.bind(view, component);
        case R.layout.activity_agent_three:
            return ActivityAgentThreeBinding.bind(view, component);
        case R.layout.activity_agent_tree:
            return ActivityAgentTreeBinding.bind(view, component);
        case R.layout.activity_agent_two:
            return ActivityAgentTwoBinding.bind(view, component);
        case R.layout.activity_article_details:
            return ActivityArticleDetailsBinding.bind(view, component);
        case R.layout.activity_bak:
            return ActivityBakBinding.bind(view, component);
        case R.layout.activity_balance_pay_message:
            return ActivityBalancePayMessageBinding.bind(view, component);
        case R.layout.activity_bankcard_details:
            return ActivityBankcardDetailsBinding.bind(view, component);
        case R.layout.activity_bbs:
            return ActivityBbsBinding.bind(view, component);
        case R.layout.activity_bbs_follow_and_fance:
            return ActivityBbsFollowAndFanceBinding.bind(view, component);
        case R.layout.activity_bbs_me:
            return ActivityBbsMeBinding.bind(view, component);
        case R.layout.activity_change_phone:
            return ActivityChangePhoneBinding.bind(view, component);
        case R.layout.activity_change_pwd:
            return ActivityChangePwdBinding.bind(view, component);
        case R.layout.activity_commission:
            return ActivityCommissionBinding.bind(view, component);
        case R.layout.activity_commission2:
            return ActivityCommission2Binding.bind(view, component);
        // This layout's binding class is imported from the second binding package, yet its id
        // comes from the same R class as the rest, which is what lets one switch cover layouts
        // from both packages.
        case R.layout.activity_common_webview:
            return ActivityCommonWebviewBinding.bind(view, component);
        case R.layout.activity_feedback:
            return ActivityFeedbackBinding.bind(view, component);
        case R.layout.activity_goods_information:
            return ActivityGoodsInformationBinding.bind(view, component);
        case R.layout.activity_guide:
            return ActivityGuideBinding.bind(view, component);
        case R.layout.activity_image_glance:
            return ActivityImageGlanceBinding.bind(view, component);
        case R.layout.activity_join:
            return ActivityJoinBinding.bind(view, component);
        case R.layout.activity_login:
            return ActivityLoginBinding.bind(view, component);
        case R.layout.activity_logistics:
            return ActivityLogisticsBinding.bind(view, component);
        case R.layout.activity_lower_agent:
            return ActivityLowerAgentBinding.bind(view, component);
        case R.layout.activity_main:
            return ActivityMainBinding.bind(view, component);
        case R.layout.activity_mall_search:
            return ActivityMallSearchBinding.bind(view, component);
        case R.layout.activity_message:
            return ActivityMessageBinding.bind(view, component);
        case R.layout.activity_my_bank_card:
            return ActivityMyBankCardBinding.bind(view, component);
        case R.layout.activity_my_order:
            return ActivityMyOrderBinding.bind(view, component);
        case R.layout.activity_my_qrcode:
            return ActivityMyQrcodeBinding.bind(view, component);
        case R.layout.activity_notice:
            return ActivityNoticeBinding.bind(view, component);
        case R.layout.activity_order_confirm:
            return ActivityOrderConfirmBinding.bind(view, component);
        case R.layout.activity_order_detail:
            return ActivityOrderDetailBinding.bind(view, component);
        case R.layout.activity_order_success:
            return ActivityOrderSuccessBinding.bind(view, component);
        case R.layout.activity_personal_info:
            return ActivityPersonalInfoBinding.bind(view, component);
        case R.layout.activity_publish_tweet:
            return ActivityPublishTweetBinding.bind(view, component);
        case R.layout.activity_reset_pwd:
            return ActivityResetPwdBinding.bind(view, component);
        case R.layout.activity_search_goods:
            return ActivitySearchGoodsBinding.bind(view, component);
        case R.layout.activity_share_invite_register:
            return ActivityShareInviteRegisterBinding.bind(view, component);
        case R.layout.activity_shopping_cart:
            return ActivityShoppingCartBinding.bind(view, component);
        case R.layout.activity_splash:
            return ActivitySplashBinding.bind(view, component);
        case R.layout.activity_support_bank_list:
            return ActivitySupportBankListBinding.bind(view, component);
        case R.layout.activity_terms:
            return ActivityTermsBinding.bind(view, component);
        case R.layout.activity_test:
            return ActivityTestBinding.bind(view, component);
        case R.layout.activity_withdrawals:
            return ActivityWithdrawalsBinding.bind(view, component);
        case R.layout.activity_withdrawals_apply:
            return ActivityWithdrawalsApplyBinding.bind(view, component);
        case R.layout.activity_withdrawals_message:
            return ActivityWithdrawalsMessageBinding.bind(view, component);
        case R.layout.activity_withdrawals_message_details:
            return ActivityWithdrawalsMessageDetailsBinding.bind(view, component);
        // databinding_item, dialog_simple_tip, fragment_common_webview, layout_empty_view,
        // load_more_view, simple_divider, simple_toolbar and title_view follow the same pattern as
        // activity_common_webview. Their binding classes come from the second package, while the
        // case labels use the shared R.layout ids.
        case R.layout.databinding_item:
            return DatabindingItemBinding.bind(view, component);
        case R.layout.dialog_la_loading:
            return DialogLaLoadingBinding.bind(view, component);
        // dialog_select_pay_type and dialog_select_pay_type1 map to two different binding classes,
        // so the trailing digit in the layout name matters both in this switch and in the tag
        // lookup.
        case R.layout.dialog_select_pay_type:
            return DialogSelectPayTypeBinding.bind(view, component);
        case R.layout.dialog_select_pay_type1:
            return DialogSelectPayType1Binding.bind(view, component);
        case R.layout.dialog_simple_tip:
            return DialogSimpleTipBinding.bind(view, component);
        case R.layout.fragment_base_list:
            return FragmentBaseListBinding.bind(view, component);
        case R.layout.fragment_bbs:
            return FragmentBbsBinding.bind(view, component);
        case R.layout.fragment_bbs_follow:
            return FragmentBbsFollowBinding.bind(view, component);
        case R.layout.fragment_bbs_found:
            return FragmentBbsFoundBinding.bind(view, component);
        case R.layout.fragment_bbs_me:
            return FragmentBbsMeBinding.bind(view, component);
        case R.layout.fragment_bbs_message:
            return FragmentBbsMessageBinding.bind(view, component);
        case R.layout.fragment_common_list:
            return FragmentCommonListBinding.bind(view, component);
        case R.layout.fragment_common_webview:
            return FragmentCommonWebviewBinding.bind(view, component);
        case R.layout.fragment_join:
            return FragmentJoinBinding.bind(view, component);
        case R.layout.fragment_join_bankcard_info:
            return FragmentJoinBankcardInfoBinding.bind(view, component);
        case R.layout.fragment_join_fee:
            return FragmentJoinFeeBinding.bind(view, component);
        case R.layout.fragment_join_pay_msg:
            return FragmentJoinPayMsgBinding.bind(view, component);
        case R.layout.fragment_join_success:
            return FragmentJoinSuccessBinding.bind(view, component);
        case R.layout.fragment_mallhome:
            return FragmentMallhomeBinding.bind(view, component);
        // fragment_me and fragment_me1 are distinct layouts with distinct binding classes,
        // FragmentMeBinding and FragmentMe1Binding, so only the id decides which class receives
        // the view.
        case R.layout.fragment_me:
            return FragmentMeBinding.bind(view, component);
        case R.layout.fragment_me1:
            return FragmentMe1Binding.bind(view, component);
        case R.layout.fragment_orderlist:
            return FragmentOrderlistBinding.bind(view, component);
        case R.layout.fragment_reset_pwd:
            return FragmentResetPwdBinding.bind(view, component);
        case R.layout.fragment_send_sms_code:
            return FragmentSendSmsCodeBinding.bind(view, component);
        // Layouts named head_, item_ and layout_ go through the same bind(view, component) call as
        // activities and fragments. The switch does not distinguish whether a layout is a screen,
        // a dialog or a list row.
        case R.layout.head_lower_agent:
            return HeadLowerAgentBinding.bind(view, component);
        case R.layout.item_agent_tree:
            return ItemAgentTreeBinding.bind(view, component);
        case R.layout.item_bank_card:
            return ItemBankCardBinding.bind(view, component);
        case R.layout.item_bbs_follow_and_fance:
            return ItemBbsFollowAndFanceBinding.bind(view, component);
        case R.layout.item_bbs_found:
            return ItemBbsFoundBinding.bind(view, component);
        case R.layout.item_bbs_msg_fance:
            return ItemBbsMsgFanceBinding.bind(view, component);
        case R.layout.item_bbs_msg_price:
            return ItemBbsMsgPriceBinding.bind(view, component);
        case R.layout.item_commission:
            return ItemCommissionBinding.bind(view, component);
        case R.layout.item_lower_agent:
            return ItemLowerAgentBinding.bind(view, component);
        case R.layout.item_message_list:
            return ItemMessageListBinding.bind(view, component);
        case R.layout.item_pay_type:
            return ItemPayTypeBinding.bind(view, component);
        case R.layout.item_select_image:
            return ItemSelectImageBinding.bind(view, component);
        case R.layout.item_share_dialog:
            return ItemShareDialogBinding.bind(view, component);
        case R.layout.item_support_bank:
            return ItemSupportBankBinding.bind(view, component);
        case R.layout.item_withdrawals_message:
            return ItemWithdrawalsMessageBinding.bind(view, component);
        // layout_empty_view binds through the second package's LayoutEmptyViewBinding, while the
        // similarly named layout_empty_view_btn_list on the next case binds through a class from
        // the first package. Their shared name prefix says nothing about where the binding class
        // lives.
        case R.layout.layout_empty_view:
            return LayoutEmptyViewBinding.bind(view, component);
        case R.layout.layout_empty_view_btn_list:
            return LayoutEmptyViewBtnListBinding.bind(view, component);
        case R.layout.layout_home_slide_show:
            return LayoutHomeSlideShowBinding.bind(view, component);
        case R.layout.layout_mall_goods:
            return LayoutMallGoodsBinding.bind(view, component);
        case R.layout.layout_share_dialog:
            return LayoutShareDialogBinding.bind(view, component);
        case R.layout.load_more_view:
            return LoadMoreViewBinding.bind(view, component);
        case R.layout.simple_divider:
            return SimpleDividerBinding.bind(view, component);
        case R.layout.simple_toolbar:
            return SimpleToolbarBinding.bind(view, component);
        // Last case. A new case can go anywhere in the switch, since position does not affect
        // which branch runs, but its label must be a constant not used by any other case.
        case R.layout.title_view:
            return TitleViewBinding.bind(view, component);
        }
        // Reached only when no case matched. A missing mapping therefore shows up as a null
        // binding at the caller rather than as an exception here.
        return null;
    }

    /**
     * Overload for binding a layout from several root views at once. It ignores all three
     * arguments and returns null for every input, so none of the layouts above can be bound
     * through an array of views; binding them needs the single-view overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Returns without reading view, so a null or empty array is accepted without error and
        // still gives null.
        return null;
    }

    /**
     * Maps a view tag to a layout id by hashing the tag, jumping to the case for that hash, then
     * confirming with equals. Only tags ending in "_0" are listed. So "layout/activity_terms_0"
     * yields R.layout.activity_terms, while "layout/activity_terms_1" or "activity_terms_0"
     * without the "layout/" prefix ends at return 0.
     */
    int getLayoutId(String tag) {
        // A null tag returns 0 before hashCode is called, which would otherwise throw a
        // NullPointerException.
        if (tag == null) {
            // This is the same 0 returned for an unmatched tag, so the result alone cannot tell a
            // null tag from an unknown one.
            return 0;
        }
        // String.hashCode is fixed by the Java language as s[0]*31^(n-1) + ... + s[n-1] in int
        // arithmetic that wraps on overflow. The case labels below therefore hold on every
        // runtime, and the wrap-around is why many of them are negative.
        final int code = tag.hashCode();
        // The cases are sorted by hash value, which carries no meaning for the lookup. A hash
        // match alone is not enough because distinct strings can share a hash, so each case
        // re-checks the exact tag with equals and breaks out on a mismatch.
        switch(code) {
            // A new tag that hashes to a value already used here cannot get its own case label,
            // since duplicate labels do not compile. Its equals check has to be added inside the
            // existing case, next to the one already there.
            case -2097073534: {
                // equals compares the whole string exactly and case-sensitively, so a tag that
                // happens to share this hash but differs in any character is rejected here.
                if(tag.equals("layout/simple_divider_0")) {
                    return R.layout.simple_divider;
                }
                // break leaves the switch rather than falling into the next case, so a hash hit
                // whose equals check fails ends at the final return 0.
                break;
            }
            case -2055071221: {
                if(tag.equals("layout/activity_bankcard_details_0")) {
                    return R.layout.activity_bankcard_details;
                }
                break;
            }
            case -2003146099: {
                if(tag.equals("layout/activity_terms_0")) {
                    return R.layout.activity_terms;
                }
                break;
            }
            case -1965070635: {
                if(tag.equals("layout/dialog_la_loading_0")) {
                    return R.layout.dialog_la_loading;
                }
                break;
            }
            case -1954715001: {
                if(tag.equals("layout/fragment_join_bankcard_info_0")) {
                    return R.layout.fragment_join_bankcard_info;
                }
                break;
            }
            case -1944162771: {
                if(tag.equals("layout/databinding_item_0")) {
                    return R.layout.databinding_item;
                }
                break;
            }
            case -1902078731: {
                if(tag.equals("layout/item_bbs_msg_fance_0")) {
                    return R.layout.item_bbs_msg_fance;
                }
                break;
            }
            case -1825569448: {
                if(tag.equals("layout/activity_order_success_0")) {
                    return R.layout.activity_order_success;
                }
                break;
            }
            case -1800601261: {
                if(tag.equals("layout/activity_balance_pay_message_0")) {
                    return R.layout.activity_balance_pay_message;
                }
                break;
            }
            case -1786546791: {
                if(tag.equals("layout/activity_logistics_0")) {
                    return R.layout.activity_logistics;
                }
                break;
            }
            case -1774265581: {
                if(tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                break;
            }
            case -1701682270: {
                if(tag.equals("layout/title_view_0")) {
                    return R.layout.title_view;
                }
                break;
            }
            case -1687885571: {
                if(tag.equals("layout/fragment_bbs_found_0")) {
                    return R.layout.fragment_bbs_found;
                }
                break;
            }
            case -1687645164: {
                if(tag.equals("layout/activity_image_glance_0")) {
                    return R.layout.activity_image_glance;
                }
                break;
            }
            // The tags for fragment_me and fragment_me1 land in unrelated cases, because the extra
            // character lengthens the string and changes the power of 31 applied to every earlier
            // character. Each is still confirmed by its own equals.
            case -1676998221: {
                if(tag.equals("layout/fragment_me_0")) {
                    return R.layout.fragment_me;
                }
                break;
            }
            case -1659055854: {
                if(tag.equals("layout/activity_bak_0")) {
                    return R.layout.activity_bak;
                }
                break;
            }
            case -1659018375: {
                if(tag.equals("layout/activity_bbs_0")) {
                    return R.layout.activity_bbs;
                }
                break;
            }
            case -1638808493: {
                if(tag.equals("layout/fragment_base_list_0")) {
                    return R.layout.fragment_base_list;
                }
                break;
            }
            case -1625817248: {
                if(tag.equals("layout/activity_bbs_me_0")) {
                    return R.layout.activity_bbs_me;
                }
                break;
            }
            case -1599356461: {
                if(tag.equals("layout/activity_personal_info_0")) {
                    return R.layout.activity_personal_info;
                }
                break;
            }
            case -1545388045: {
                if(tag.equals("layout/fragment_orderlist_0")) {
                    return R.layout.fragment_orderlist;
                }
                break;
            }
            case -1468088043: {
                if(tag.equals("layout/activity_agent_invite2_0")) {
                    return R.layout.activity_agent_invite2;
                }
                break;
            }
            case -1459849231: {
                if(tag.equals("layout/dialog_simple_tip_0")) {
                    return R.layout.dialog_simple_tip;
                }
                break;
            }
            case -1373092889: {
                if(tag.equals("layout/activity_commission_0")) {
                    return R.layout.activity_commission;
                }
                break;
            }
            case -1333957554: {
                if(tag.equals("layout/item_message_list_0")) {
                    return R.layout.item_message_list;
                }
                break;
            }
            case -1323104948: {
                if(tag.equals("layout/fragment_join_fee_0")) {
                    return R.layout.fragment_join_fee;
                }
                break;
            }
            case -1269493168: {
                if(tag.equals("layout/item_select_image_0")) {
                    return R.layout.item_select_image;
                }
                break;
            }
            case -1244406883: {
                if(tag.equals("layout/activity_shopping_cart_0")) {
                    return R.layout.activity_shopping_cart;
                }
                break;
            }
            case -1235984263: {
                if(tag.equals("layout/activity_mall_search_0")) {
                    return R.layout.activity_mall_search;
                }
                break;
            }
            case -1225939152: {
                if(tag.equals("layout/item_withdrawals_message_0")) {
                    return R.layout.item_withdrawals_message;
                }
                break;
            }
            case -1200702713: {
                if(tag.equals("layout/activity_bbs_follow_and_fance_0")) {
                    return R.layout.activity_bbs_follow_and_fance;
                }
                break;
            }
            case -1134898551: {
                if(tag.equals("layout/item_bbs_msg_price_0")) {
                    return R.layout.item_bbs_msg_price;
                }
                break;
            }
            case -1129733285: {
                if(tag.equals("layout/activity_change_phone_0")) {
                    return R.layout.activity_change_phone;
                }
                break;
            }
            case -1105080854: {
                if(tag.equals("layout/activity_agent_three_0")) {
                    return R.layout.activity_agent_three;
                }
                break;
            }
            case -1058846139: {
                if(tag.equals("layout/fragment_join_0")) {
                    return R.layout.fragment_join;
                }
                break;
            }
            case -1044002280: {
                if(tag.equals("layout/fragment_bbs_follow_0")) {
                    return R.layout.fragment_bbs_follow;
                }
                break;
            }
            case -962358663: {
                if(tag.equals("layout/fragment_common_list_0")) {
                    return R.layout.fragment_common_list;
                }
                break;
            }
            case -918283676: {
                if(tag.equals("layout/simple_toolbar_0")) {
                    return R.layout.simple_toolbar;
                }
                break;
            }
            case -876137469: {
                if(tag.equals("layout/item_bbs_follow_and_fance_0")) {
                    return R.layout.item_bbs_follow_and_fance;
                }
                break;
            }
            case -848224320: {
                if(tag.equals("layout/item_bbs_found_0")) {
                    return R.layout.item_bbs_found;
                }
                break;
            }
            case -843021916: {
                if(tag.equals("layout/item_support_bank_0")) {
                    return R.layout.item_support_bank;
                }
                break;
            }
            case -740092993: {
                if(tag.equals("layout/activity_agent_invite_0")) {
                    return R.layout.activity_agent_invite;
                }
                break;
            }
            case -594952215: {
                if(tag.equals("layout/layout_share_dialog_0")) {
                    return R.layout.layout_share_dialog;
                }
                break;
            }
            case -578683156: {
                if(tag.equals("layout/layout_mall_goods_0")) {
                    return R.layout.layout_mall_goods;
                }
                break;
            }
            // "layout/activity_withdrawals_message_details_0" shares a long prefix with the tags
            // for activity_withdrawals_message and activity_withdrawals, yet all three have
            // unrelated hashes and separate equals checks. The longer tags therefore never resolve
            // to the shorter layouts.
            case -530355985: {
                if(tag.equals("layout/activity_withdrawals_message_details_0")) {
                    return R.layout.activity_withdrawals_message_details;
                }
                break;
            }
            case -510097437: {
                if(tag.equals("layout/item_commission_0")) {
                    return R.layout.item_commission;
                }
                break;
            }
            case -457564678: {
                if(tag.equals("layout/fragment_bbs_0")) {
                    return R.layout.fragment_bbs;
                }
                break;
            }
            case -447380000: {
                if(tag.equals("layout/fragment_me1_0")) {
                    return R.layout.fragment_me1;
                }
                break;
            }
            case -425320342: {
                if(tag.equals("layout/activity_change_pwd_0")) {
                    return R.layout.activity_change_pwd;
                }
                break;
            }
            case -386578881: {
                if(tag.equals("layout/activity_article_details_0")) {
                    return R.layout.activity_article_details;
                }
                break;
            }
            case -377815580: {
                if(tag.equals("layout/activity_withdrawals_0")) {
                    return R.layout.activity_withdrawals;
                }
                break;
            }
            case -348905366: {
                if(tag.equals("layout/layout_empty_view_btn_list_0")) {
                    return R.layout.layout_empty_view_btn_list;
                }
                break;
            }
            case -315771565: {
                if(tag.equals("layout/activity_reset_pwd_0")) {
                    return R.layout.activity_reset_pwd;
                }
                break;
            }
            case -249343405: {
                if(tag.equals("layout/activity_withdrawals_apply_0")) {
                    return R.layout.activity_withdrawals_apply;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -214359653: {
                if(tag.equals("layout/activity_add_bank_card_0")) {
                    return R.layout.activity_add_bank_card;
                }
                break;
            }
            case -210249278: {
                if(tag.equals("layout/fragment_bbs_message_0")) {
                    return R.layout.fragment_bbs_message;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                    return R.layout.activity_guide;
                }
                break;
            }
            case -117175168: {
                if(tag.equals("layout/dialog_select_pay_type1_0")) {
                    return R.layout.dialog_select_pay_type1;
                }
                break;
            }
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                    return R.layout.activity_message;
                }
                break;
            }
            case -19215596: {
                if(tag.equals("layout/fragment_reset_pwd_0")) {
                    return R.layout.fragment_reset_pwd;
                }
                break;
            }
            // "layout/layout_empty_view_btn_list_0" contains "layout_empty_view", but equals
            // matches whole strings, so that tag can never be taken for this shorter one.
            case -12515112: {
                if(tag.equals("layout/layout_empty_view_0")) {
                    return R.layout.layout_empty_view;
                }
                break;
            }
            case 10006919: {
                if(tag.equals("layout/activity_my_qrcode_0")) {
                    return R.layout.activity_my_qrcode;
                }
                break;
            }
            case 50147760: {
                if(tag.equals("layout/fragment_join_pay_msg_0")) {
                    return R.layout.fragment_join_pay_msg;
                }
                break;
            }
            case 62223521: {
                if(tag.equals("layout/activity_common_webview_0")) {
                    return R.layout.activity_common_webview;
                }
                break;
            }
            case 80271757: {
                if(tag.equals("layout/activity_lower_agent_0")) {
                    return R.layout.activity_lower_agent;
                }
                break;
            }
            case 139834284: {
                if(tag.equals("layout/load_more_view_0")) {
                    return R.layout.load_more_view;
                }
                break;
            }
            case 169292428: {
                if(tag.equals("layout/layout_home_slide_show_0")) {
                    return R.layout.layout_home_slide_show;
                }
                break;
            }
            case 196153180: {
                if(tag.equals("layout/activity_address_add_0")) {
                    return R.layout.activity_address_add;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            }
            case 299695390: {
                if(tag.equals("layout/head_lower_agent_0")) {
                    return R.layout.head_lower_agent;
                }
                break;
            }
            case 350794918: {
                if(tag.equals("layout/activity_join_0")) {
                    return R.layout.activity_join;
                }
                break;
            }
            case 356831104: {
                if(tag.equals("layout/fragment_common_webview_0")) {
                    return R.layout.fragment_common_webview;
                }
                break;
            }
            case 383751661: {
                if(tag.equals("layout/activity_commission2_0")) {
                    return R.layout.activity_commission2;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 507950279: {
                if(tag.equals("layout/activity_publish_tweet_0")) {
                    return R.layout.activity_publish_tweet;
                }
                break;
            }
            case 628154894: {
                if(tag.equals("layout/activity_test_0")) {
                    return R.layout.activity_test;
                }
                break;
            }
            case 714275676: {
                if(tag.equals("layout/activity_my_bank_card_0")) {
                    return R.layout.activity_my_bank_card;
                }
                break;
            }
            case 719122645: {
                if(tag.equals("layout/activity_order_confirm_0")) {
                    return R.layout.activity_order_confirm;
                }
                break;
            }
            case 761275465: {
                if(tag.equals("layout/activity_goods_information_0")) {
                    return R.layout.activity_goods_information;
                }
                break;
            }
            case 798250004: {
                if(tag.equals("layout/activity_notice_0")) {
                    return R.layout.activity_notice;
                }
                break;
            }
            case 816630615: {
                if(tag.equals("layout/activity_support_bank_list_0")) {
                    return R.layout.activity_support_bank_list;
                }
                break;
            }
            case 918792511: {
                if(tag.equals("layout/fragment_bbs_me_0")) {
                    return R.layout.fragment_bbs_me;
                }
                break;
            }
            case 1063326993: {
                if(tag.equals("layout/item_lower_agent_0")) {
                    return R.layout.item_lower_agent;
                }
                break;
            }
            case 1081578580: {
                if(tag.equals("layout/activity_agent_tree_0")) {
                    return R.layout.activity_agent_tree;
                }
                break;
            }
            case 1135448247: {
                if(tag.equals("layout/activity_my_order_0")) {
                    return R.layout.activity_my_order;
                }
                break;
            }
            case 1250022205: {
                if(tag.equals("layout/item_bank_card_0")) {
                    return R.layout.item_bank_card;
                }
                break;
            }
            case 1341549262: {
                if(tag.equals("layout/fragment_mallhome_0")) {
                    return R.layout.fragment_mallhome;
                }
                break;
            }
            case 1476115465: {
                if(tag.equals("layout/fragment_join_success_0")) {
                    return R.layout.fragment_join_success;
                }
                break;
            }
            case 1509509342: {
                if(tag.equals("layout/activity_order_detail_0")) {
                    return R.layout.activity_order_detail;
                }
                break;
            }
            case 1534537644: {
                if(tag.equals("layout/activity_withdrawals_message_0")) {
                    return R.layout.activity_withdrawals_message;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1574236273: {
                if(tag.equals("layout/fragment_send_sms_code_0")) {
                    return R.layout.fragment_send_sms_code;
                }
                break;
            }
            case 1721358249: {
                if(tag.equals("layout/item_pay_type_0")) {
                    return R.layout.item_pay_type;
                }
                break;
            }
            case 1797336851: {
                if(tag.equals("layout/dialog_select_pay_type_0")) {
                    return R.layout.dialog_select_pay_type;
                }
                break;
            }
            case 1834568608: {
                if(tag.equals("layout/item_share_dialog_0")) {
                    return R.layout.item_share_dialog;
                }
                break;
            }
            case 1900468529: {
                if(tag.equals("layout/activity_address_edit_0")) {
                    return R.layout.activity_address_edit;
                }
                break;
            }
            case 1906173247: {
                if(tag.equals("layout/activity_share_invite_register_0")) {
                    return R.layout.activity_share_invite_register;
                }
                break;
            }
            case 1944574032: {
                if(tag.equals("layout/item_agent_tree_0")) {
                    return R.layout.item_agent_tree;
                }
                break;
            }
            // Near-identical tags give close hashes. "layout/activity_add_bank_card2_0" and
            // "layout/activity_add_bank_card3_0" differ only in the character two places before
            // the end, '2' versus '3'. Their hashes therefore differ by 1 times 31^2 = 961, and
            // indeed 1944744570 - 1944743609 = 961. The equals checks keep them apart in any case.
            case 1944743609: {
                if(tag.equals("layout/activity_add_bank_card2_0")) {
                    return R.layout.activity_add_bank_card2;
                }
                break;
            }
            case 1944744570: {
                if(tag.equals("layout/activity_add_bank_card3_0")) {
                    return R.layout.activity_add_bank_card3;
                }
                break;
            }
            case 2105788101: {
                if(tag.equals("layout/activity_address_list_0")) {
                    return R.layout.activity_address_list;
                }
                break;
            }
            case 2113257944: {
                if(tag.equals("layout/activity_agent_two_0")) {
                    return R.layout.activity_agent_two;
                }
                break;
            }
            case 2114780475: {
                if(tag.equals("layout/activity_search_goods_0")) {
                    return R.layout.activity_search_goods;
                }
                break;
            }
        }
        // Reached when the hash has no case or its equals check failed. Android resource ids are
        // never 0, so no case in getDataBinder matches this value and it maps to null there.
        return 0;
    }

    /**
     * Looks up a name by position in InnerBrLookup.sKeys. For example, 0 gives "_all", 3 gives
     * "childClick" and 9 gives "userBean", while -1, or 10 (the table's length), returns null.
     */
    String convertBrIdToString(int localId) {
        // Starts as null, so an index outside the table is reported as null instead of being used
        // to read the array.
        String tmpVal = null;
        // Both bounds are checked before the array read, so an out-of-range id never raises
        // ArrayIndexOutOfBoundsException here.
        if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            tmpVal = InnerBrLookup.sKeys[localId];
        }
        // No entry in the table is null, so a null result always means the id fell outside 0 to
        // length minus 1.
        return tmpVal;
    }

    /**
     * Nested holder whose static array is created when the class is first initialised. Under
     * Java's rules that happens at the first read of sKeys, such as the first call to
     * convertBrIdToString, not when the mapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * "_all" comes first and the rest follow in alphabetical order, and each name's position
         * is its id. Inserting a name anywhere but the end shifts every later lookup: a new entry
         * before "model" would make 7 return that entry and 8 return "model" instead of "user".
         */
        static String[] sKeys = {"_all", "agentmodel", "bankCardModel", "childClick", "info", "itemClick", "listener",
                "model", "user", "userBean"};

    }
}
