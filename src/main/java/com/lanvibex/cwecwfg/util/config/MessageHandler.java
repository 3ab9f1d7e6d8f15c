package com.lanvibex.cwecwfg.util.config;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.cwecwfg.image.AdStore;
import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.download.DensityUtils;
import com.lanvibex.cwecwfg.ui.detail.AppItemView;
import com.lanvibex.cwecwfg.ui.detail.DownloadProgressView;
import com.lanvibex.cwecwfg.ui.detail.MeasuredLayout;
import com.lanvibex.cwecwfg.ui.detail.ProductDetailView;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;
import com.lanvibex.cwecwfg.util.Logger;
import com.lanvibex.cwecwfg.util.ResultCallback;

public class MessageHandler implements Handler.Callback {

    private static final String TAG = MessageHandler.class.getName();
    private static final Logger LOG = new Logger(MessageHandler.class);
    SlotDao taskRepo;
    AdStore store;
    private Context context;
    Object payload;
    private LayoutParamsFactory layoutFactory;

    private static final String LOG_TAG = MessageHandler.class.getName();

    ResultCallback listener;

    public MessageHandler(Context ctx) {
        this(ctx, null);
    }

    public MessageHandler(Context ctx, Object payload) {
        this.store = new AdStore();
        taskRepo = new SlotDao();
        this.context = ctx;
        this.layoutFactory = new LayoutParamsFactory(context);
        this.payload = payload;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case Constants.MSG_PROGRESS_START: {
                    listener = (ResultCallback) msg.obj;
                    if (listener != null) {
                        listener.onResult(msg.arg1);
                    }
                    return true;
                }
                case Constants.MSG_PROGRESS_END: {
                    listener = (ResultCallback) msg.obj;
                    if (listener != null) {
                        listener.onResult(msg.arg1);
                    }
                    break;
                }
                case Constants.MSG_PROGRESS_UPDATE: {
                    listener = (ResultCallback) msg.obj;
                    if (listener != null) {
                        listener.onResult(msg.arg1);
                    }
                    return true;
                }
                case Constants.MSG_NOOP: {
                    return true;
                }
                case Constants.MSG_SET_TEXT: {
                    Object[] objArr = (Object[]) msg.obj;
                    TextView target = (TextView) objArr[0];
                    target.setText((String) objArr[1]);
                    return true;
                }
                case 1: {
                    int width = msg.arg1;
                    int height = msg.arg2;
                    Object[] objArr = (Object[]) msg.obj;
                    AppInfo appInfo = (AppInfo) objArr[1];
                    AppItemView appItemView = new AppItemView(context, appInfo);
                    ProductDetailView detailView = new ProductDetailView(context, appInfo);
                    DownloadProgressView progressView = new DownloadProgressView(context, appInfo);
                    if (PanelLayout.getInstance() == null) {
                        PanelLayout.init(width, height);
                    }
                    PanelLayout layout = PanelLayout.getInstance();
                    LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(layout.getTopRow(), DensityUtils.dpToPx(context, 150));
                    LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(layout.getBottomLeft(), layout.getIconSize());
                    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(layout.getBottomRow(), layout.getRightWidth(), 1);

                    MeasuredLayout base = (MeasuredLayout) objArr[0];
                    appItemView.setDrawingCacheEnabled(true);
                    detailView.setDrawingCacheEnabled(true);
                    progressView.setDrawingCacheEnabled(true);
                    base.addView(appItemView, topParams);
                    base.addView(detailView, rightParams);
                    base.addView(progressView, bottomParams);
                }
                return true;

            }
        } catch (final Throwable t) {
            Log.e(LOG_TAG, "出现了错误！", t);
        }
        return false;
    }
}
