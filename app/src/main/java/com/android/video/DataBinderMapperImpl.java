package com.android.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.strings.StringDecoder;
import com.android.video.databinding.ActivityMainBindingImpl;
import com.android.video.databinding.DialogProtocolAgainBindingImpl;
import com.android.video.databinding.DialogProtocolBindingImpl;
import com.android.video.databinding.FragmentMainBindingImpl;
import com.android.video.databinding.FragmentProfileBindingImpl;
import com.android.video.databinding.FragmentSplashBindingImpl;
import com.android.video.databinding.FragmentWebBindingImpl;
import com.android.video.databinding.FragmentWithdrawRecordBindingImpl;
import com.android.video.databinding.ItemWithdrawRecordBindingImpl;
import com.android.video.databinding.PopupwindowSiginInBindingImpl;
import com.come_in.visitor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, and lists the library modules' mappers for
 * everything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  final static int LAYOUT_ACTIVITYMAIN = 1;
  final static int LAYOUT_DIALOGPROTOCOL = 2;
  final static int LAYOUT_DIALOGPROTOCOLAGAIN = 3;
  final static int LAYOUT_FRAGMENTMAIN = 4;
  final static int LAYOUT_FRAGMENTPROFILE = 5;
  final static int LAYOUT_FRAGMENTSPLASH = 6;
  final static int LAYOUT_FRAGMENTWEB = 7;
  final static int LAYOUT_FRAGMENTWITHDRAWRECORD = 8;
  final static int LAYOUT_ITEMWITHDRAWRECORD = 9;
  final static int LAYOUT_POPUPWINDOWSIGININ = 10;
  /**
   * Layout resource ids to the local ids switched on below. A layout missing here reads as 0, so
   * getDataBinder returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_again, LAYOUT_DIALOGPROTOCOLAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_sigin_in, LAYOUT_POPUPWINDOWSIGININ);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added. Each module's layouts are found only through its
    // own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.base.DataBinderMapperImpl());
    result.add(new com.android.credit.DataBinderMapperImpl());
    result.add(new com.android.library.DataBinderMapperImpl());
    result.add(new com.android.news.DataBinderMapperImpl());
    result.add(new com.android.news.credit.DataBinderMapperImpl());
    result.add(new com.android.turntable.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zin.base.third.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, which the > 0 check treats as not ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout here is matched by its root tag, so a root without a tag cannot be bound and
      // throws.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: a String tag selects the layout's single binding class,
        // and any other tag type throws with the tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if (tag instanceof String) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if (tag instanceof String) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLAGAIN: {
          if (tag instanceof String) {
            return new DialogProtocolAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if (tag instanceof String) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if (tag instanceof String) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if (tag instanceof String) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if (tag instanceof String) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if (tag instanceof String) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if (tag instanceof String) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_POPUPWINDOWSIGININ: {
          if (tag instanceof String) {
            return new PopupwindowSiginInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Layouts of other modules end here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "no layout" value as INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty input yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case follows, so this overload returns null for
      // every layout it knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id outside 0 to 38.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 38, filled once when the class is first loaded.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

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
      sKeys.put(17, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(18, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(19, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(20, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(21, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(22, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(23, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(24, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(25, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(26, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(27, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(28, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(29, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(30, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(31, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(32, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(33, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(34, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(35, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(36, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(37, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(38, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag strings to layout ids. The ten entries match INTERNAL_LAYOUT_ID_LOOKUP one for one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.dialog_protocol);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.dialog_protocol_again);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_profile);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_splash);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_web);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw_record);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.item_withdraw_record);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popupwindow_sigin_in);
    }
  }
}
