package com.android.credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.credit.databinding.DialogCircleGetAllBindingImpl;
import com.android.credit.databinding.DialogGetRewardBindingImpl;
import com.android.credit.databinding.DialogLimitTaskGoldBindingImpl;
import com.android.credit.databinding.DialogNewUserBindingImpl;
import com.android.credit.databinding.DialogNewUserImgBindingImpl;
import com.android.credit.databinding.DialogRewardWelcomeBindingImpl;
import com.android.credit.databinding.DialogRuleBindingImpl;
import com.android.credit.databinding.DialogSignInDayBindingImpl;
import com.android.credit.databinding.DialogSignInWithdrawBindingImpl;
import com.android.credit.databinding.DialogWithdrawBindingImpl;
import com.android.credit.databinding.DialogWithdrawGoldLackBindingImpl;
import com.android.credit.databinding.DialogWithdrawTipBindingImpl;
import com.android.credit.databinding.FragmentHomeBindingImpl;
import com.android.credit.databinding.FragmentSignInBindingImpl;
import com.android.credit.databinding.FragmentTaskBindingImpl;
import com.android.credit.databinding.FragmentWithdrawBindingImpl;
import com.android.credit.databinding.IncludeSignInDayGuideBindingImpl;
import com.android.credit.databinding.ItemDanmakuBindingImpl;
import com.android.credit.databinding.ItemDialogSignInBindingImpl;
import com.android.credit.databinding.ItemNoticeBindingImpl;
import com.android.credit.databinding.ItemSignInBindingImpl;
import com.android.credit.databinding.ItemSignInDayBindingImpl;
import com.android.credit.databinding.ItemSignInDayContentBindingImpl;
import com.android.credit.databinding.ItemTaskBindingImpl;
import com.android.credit.databinding.ItemWithdrawBindingImpl;
import com.android.credit.databinding.XBindingImpl;
import com.android.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts of other modules are resolved by
 * the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as "not this module's layout". A new layout needs a new number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a name in LayoutIdMap. All four must
   * agree, or the layout gets no binding.
   */
  private static final int LAYOUT_DIALOGCIRCLEGETALL = 1;

  private static final int LAYOUT_DIALOGGETREWARD = 2;

  private static final int LAYOUT_DIALOGLIMITTASKGOLD = 3;

  private static final int LAYOUT_DIALOGNEWUSER = 4;

  private static final int LAYOUT_DIALOGNEWUSERIMG = 5;

  private static final int LAYOUT_DIALOGREWARDWELCOME = 6;

  private static final int LAYOUT_DIALOGRULE = 7;

  private static final int LAYOUT_DIALOGSIGNINDAY = 8;

  private static final int LAYOUT_DIALOGSIGNINWITHDRAW = 9;

  private static final int LAYOUT_DIALOGWITHDRAW = 10;

  private static final int LAYOUT_DIALOGWITHDRAWGOLDLACK = 11;

  private static final int LAYOUT_DIALOGWITHDRAWTIP = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTSIGNIN = 14;

  private static final int LAYOUT_FRAGMENTTASK = 15;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 16;

  private static final int LAYOUT_INCLUDESIGNINDAYGUIDE = 17;

  private static final int LAYOUT_ITEMDANMAKU = 18;

  private static final int LAYOUT_ITEMDIALOGSIGNIN = 19;

  private static final int LAYOUT_ITEMNOTICE = 20;

  private static final int LAYOUT_ITEMSIGNIN = 21;

  private static final int LAYOUT_ITEMSIGNINDAY = 22;

  private static final int LAYOUT_ITEMSIGNINDAYCONTENT = 23;

  private static final int LAYOUT_ITEMTASK = 24;

  private static final int LAYOUT_ITEMWITHDRAW = 25;

  private static final int LAYOUT_X = 26;

  /**
   * The capacity 26 matches the 26 entries below. It maps resource ids to the local numbers that
   * the switch in getDataBinder uses.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_get_all, LAYOUT_DIALOGCIRCLEGETALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_reward, LAYOUT_DIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit_task_gold, LAYOUT_DIALOGLIMITTASKGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_img, LAYOUT_DIALOGNEWUSERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_welcome, LAYOUT_DIALOGREWARDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rule, LAYOUT_DIALOGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_day, LAYOUT_DIALOGSIGNINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_withdraw, LAYOUT_DIALOGSIGNINWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_gold_lack, LAYOUT_DIALOGWITHDRAWGOLDLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tip, LAYOUT_DIALOGWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sign_in_day_guide, LAYOUT_INCLUDESIGNINDAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_danmaku, LAYOUT_ITEMDANMAKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_sign_in, LAYOUT_ITEMDIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_day, LAYOUT_ITEMSIGNINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_day_content, LAYOUT_ITEMSIGNINDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x, LAYOUT_X);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules and libraries this one builds on, so their layouts can be bound
    // too. Capacity 6 matches the six added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.base.DataBinderMapperImpl());
    result.add(new com.android.library.DataBinderMapperImpl());
    result.add(new com.android.turntable.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zin.base.third.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0 and skips the switch, so null is returned. Null means this
    // mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be bound, so this throws instead of
      // returning null. The message is the decoded string.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.a(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        // Every case has the same rule: a String tag builds the binding, and any other tag type
        // throws IllegalArgumentException with the tag appended.
        case  LAYOUT_DIALOGCIRCLEGETALL: {
          if (tag instanceof String) {
            return new DialogCircleGetAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGGETREWARD: {
          if (tag instanceof String) {
            return new DialogGetRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGLIMITTASKGOLD: {
          if (tag instanceof String) {
            return new DialogLimitTaskGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if (tag instanceof String) {
            return new DialogNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGNEWUSERIMG: {
          if (tag instanceof String) {
            return new DialogNewUserImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGREWARDWELCOME: {
          if (tag instanceof String) {
            return new DialogRewardWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGRULE: {
          if (tag instanceof String) {
            return new DialogRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGSIGNINDAY: {
          if (tag instanceof String) {
            return new DialogSignInDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGSIGNINWITHDRAW: {
          if (tag instanceof String) {
            return new DialogSignInWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWITHDRAW: {
          if (tag instanceof String) {
            return new DialogWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWGOLDLACK: {
          if (tag instanceof String) {
            return new DialogWithdrawGoldLackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTIP: {
          if (tag instanceof String) {
            return new DialogWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if (tag instanceof String) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if (tag instanceof String) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if (tag instanceof String) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if (tag instanceof String) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_INCLUDESIGNINDAYGUIDE: {
          if (tag instanceof String) {
            return new IncludeSignInDayGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMDANMAKU: {
          if (tag instanceof String) {
            return new ItemDanmakuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMDIALOGSIGNIN: {
          if (tag instanceof String) {
            return new ItemDialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if (tag instanceof String) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMSIGNIN: {
          if (tag instanceof String) {
            return new ItemSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMSIGNINDAY: {
          if (tag instanceof String) {
            return new ItemSignInDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMSIGNINDAYCONTENT: {
          if (tag instanceof String) {
            return new ItemSignInDayContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if (tag instanceof String) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMWITHDRAW: {
          if (tag instanceof String) {
            return new ItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_X: {
          if (tag instanceof String) {
            return new XBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, both for a null tag and for a name missing from LayoutIdMap. The
    // lookup is by exact string match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // A known layout still needs a tag on its first view. Even with one, null is returned, since
    // no layout here builds a binding from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.a(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in sKeys gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids 0 to 35 and their names, used by convertBrIdToString. The capacity 36
   * matches the entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(10, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(11, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(12, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(13, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(14, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(15, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(16, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(17, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(18, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(19, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(20, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(21, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(22, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(23, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(24, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(25, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(26, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(27, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(28, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(29, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(30, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(31, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(32, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(33, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(34, StringDecoder.a(new byte[]{}, new byte[]{}));
      sKeys.put(35, StringDecoder.a(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Layout names to layout ids, used by getLayoutId. It holds the same 26 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. If two decoded names were equal, the later put would replace the
   * earlier one.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(26);

    static {
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_circle_get_all);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_get_reward);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_limit_task_gold);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_new_user);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_new_user_img);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_reward_welcome);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_rule);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_sign_in_day);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_sign_in_withdraw);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_withdraw);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_withdraw_gold_lack);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.dialog_withdraw_tip);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.fragment_home);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.fragment_sign_in);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.fragment_task);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.include_sign_in_day_guide);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_danmaku);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_dialog_sign_in);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_notice);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_sign_in);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_sign_in_day);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_sign_in_day_content);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_task);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.item_withdraw);
      idsByLayoutName.put(StringDecoder.a(new byte[]{}, new byte[]{}), R.layout.x);
    }
  }
}
