package com.android.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.base.databinding.DialogAllGetBindingImpl;
import com.android.base.databinding.DialogBindWechatBindingImpl;
import com.android.base.databinding.DialogBlackRewardBindingImpl;
import com.android.base.databinding.DialogCircleGetAllBindingImpl;
import com.android.base.databinding.DialogRewardTipsBindingImpl;
import com.android.base.databinding.DialogSimpleBindingImpl;
import com.android.base.databinding.DialogWithdrawSuccessBindingImpl;
import com.android.base.databinding.DialogWithdrawTipsBindingImpl;
import com.android.base.databinding.IncludeNonDataBindingImpl;
import com.android.base.databinding.LayoutErrorBindingImpl;
import com.android.base.databinding.LayoutLoadingBindingImpl;
import com.android.base.databinding.LayoutNonDataBindingImpl;
import com.android.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts this mapper does not know are left
 * to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Each index must be distinct and above zero, because 0 is what the lookup returns for an
   * unknown layout.
   */
  private static final int LAYOUT_DIALOGALLGET = 1;

  private static final int LAYOUT_DIALOGBINDWECHAT = 2;

  private static final int LAYOUT_DIALOGBLACKREWARD = 3;

  private static final int LAYOUT_DIALOGCIRCLEGETALL = 4;

  private static final int LAYOUT_DIALOGREWARDTIPS = 5;

  private static final int LAYOUT_DIALOGSIMPLE = 6;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 7;

  private static final int LAYOUT_DIALOGWITHDRAWTIPS = 8;

  private static final int LAYOUT_INCLUDENONDATA = 9;

  private static final int LAYOUT_LAYOUTERROR = 10;

  private static final int LAYOUT_LAYOUTLOADING = 11;

  private static final int LAYOUT_LAYOUTNONDATA = 12;

  /**
   * Maps a layout resource id to an index from 1 to 12. SparseIntArray returns 0 on a miss, which
   * the > 0 tests rely on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_get, LAYOUT_DIALOGALLGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_black_reward, LAYOUT_DIALOGBLACKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_get_all, LAYOUT_DIALOGCIRCLEGETALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_tips, LAYOUT_DIALOGREWARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tips, LAYOUT_DIALOGWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_non_data, LAYOUT_INCLUDENONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_non_data, LAYOUT_LAYOUTNONDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0 and falls through to return null, so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout listed here must carry a root tag. A view without one throws instead of getting a
      // binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Every index put in the lookup needs a case here. An index without one returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGALLGET: {
          // Only a String tag is accepted. Any other tag throws, with the tag appended to the
          // message.
          if (tag instanceof String) {
            return new DialogAllGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGBINDWECHAT: {
          if (tag instanceof String) {
            return new DialogBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGBLACKREWARD: {
          if (tag instanceof String) {
            return new DialogBlackRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGCIRCLEGETALL: {
          if (tag instanceof String) {
            return new DialogCircleGetAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGREWARDTIPS: {
          if (tag instanceof String) {
            return new DialogRewardTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if (tag instanceof String) {
            return new DialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
          if (tag instanceof String) {
            return new DialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTIPS: {
          if (tag instanceof String) {
            return new DialogWithdrawTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_INCLUDENONDATA: {
          if (tag instanceof String) {
            return new IncludeNonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if (tag instanceof String) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if (tag instanceof String) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTNONDATA: {
          if (tag instanceof String) {
            return new LayoutNonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array gives null. A listed layout whose first view has no tag throws, and
   * every other case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that was never put returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers handle the layouts and ids this mapper lacks. The capacity of 4 matches
    // the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.library.DataBinderMapperImpl());
    result.add(new com.android.turntable.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds the names for ids 0 to 16, sized to the 17 entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(11, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(12, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(13, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(14, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(15, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(16, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A
     * duplicate key would overwrite an earlier entry and leave that layout unreachable by tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_all_get);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_bind_wechat);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_black_reward);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_circle_get_all);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_reward_tips);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_simple);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_withdraw_success);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.dialog_withdraw_tips);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.include_non_data);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.layout_error);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.layout_loading);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.android.base.R.layout.layout_non_data);
    }
  }
}
