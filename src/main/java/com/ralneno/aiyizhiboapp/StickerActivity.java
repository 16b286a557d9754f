/*
 * Lets the user build a screen from a live camera preview, a background image and a stack of image
 * stickers, and saves their sizes and positions through StickerBiz and StickerChildBiz. On start,
 * the stored StickerEntity for the library id and its child rows are loaded into mDatas.
 * initSticker then builds one view per row in rlStickerContainer and keeps mViews aligned, so
 * index 0 is the camera view and index i+1 belongs to row i. The TextureView callback starts
 * Camera2 setup, which picks a preview size, opens the camera and streams a repeating preview
 * request; that request is rebuilt with a crop rectangle when the zoom bar moves. Row clicks, the
 * popup menu and the image picker change mDatas and mViews together, and the back key or toolbar
 * back button writes on-screen positions to the database before finishing.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcw.library.stickerview.Sticker;
import com.lcw.library.stickerview.StickerLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ralneno.aiyizhiboapp.adapter.StickerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityStickerBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.PictureSelectorUtils;
import com.ralneno.aiyizhiboapp.view.ZoomVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerActivity extends BaseActivity<ActivityStickerBinding> implements StickerLayout.OnChangeListener {


    /**
     * Tracks whether the window is full screen. It starts true because initView sets
     * FLAG_FULLSCREEN, and the full-screen toolbar button flips it each time it applies the other
     * state.
     */
    private boolean isFull = true;

    private StickerAdapter mAdapter;

    /**
     * Index in mDatas of the row last clicked in the list. The popup actions, the picker result
     * and addSticker all act on this row and on its view at mViews index mPosition+1.
     */
    private int mPosition;

    /**
     * Sticker rows shown by the list. initView replaces this list before creating the adapter with
     * it, so adds and removes made here are what the adapter shows after notifyDataSetChanged.
     */
    private List<StickerChildEntity> mDatas=new ArrayList<>();

    /**
     * Views in row order. Index 0 is the camera view, and index i+1 is the sticker view or blank
     * placeholder for mDatas row i. Every add, delete and replace below updates both lists so this
     * offset of one holds.
     */
    private List<View> mViews=new ArrayList<>();

    /**
     * Library id from the launching intent, 0 when the extra is missing. It selects which
     * StickerEntity is loaded and is stored on a newly created one.
     */
    private long libraryId;

    /**
     * Saved layout of the whole screen: background path plus camera view size and position. It
     * stays null until the load callback in initView runs.
     */
    private StickerEntity stickerEntity;

    @Override
    public int setupView() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initView() {
        binding.flContainer.setOnClickListener(this::onClick);
        binding.llLayerCamera.setOnClickListener(this::onClick);
        binding.llToolbarBack.setOnClickListener(this::onClick);
        binding.llToolbarFull.setOnClickListener(this::onClick);
        binding.llToolbarHide.setOnClickListener(this::onClick);
        binding.llToolbarCamera.setOnClickListener(this::onClick);
        binding.flCameraSticker.setOnClickListener(this::onClick);
        binding.llLayerBackground.setOnClickListener(this::onClick);
        // Only the surface listener is registered here; the camera opens later, once the
        // TextureView's surface exists.
        initTextureView();
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mDatas=new ArrayList<>();
        LinearLayoutManager mManager=new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        // Reverse layout stacks the list from the bottom, so row 0 sits at the bottom of the
        // column.
        mManager.setReverseLayout(true);
        binding.rvChildSticker.setLayoutManager(mManager);
        mAdapter=new StickerAdapter(mDatas);

        mAdapter.setOnItemClickListener(this::initItemClick);

        binding.rvChildSticker.setAdapter(mAdapter);
        binding.stickerView.setOnChangeListener(this);

        // Tapping the camera view brings back a hidden toolbar; unlike showHideView, it leaves
        // llFloatBar as it is.
        binding.zoomVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.llToolbar.getVisibility()==View.GONE){
                    binding.llToolbar.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek bar runs from 0 to (int) maxZoom, as set in initCamera2, and handleZoom
                // multiplies each step by 10.
                handleZoom(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The back option is checked before the listener is attached, so this initial choice does
        // not call changeCamera and matches the camera initCamera2 opens.
        binding.rgCameraType.check(R.id.rb_back);
        binding.rgCameraType.setOnCheckedChangeListener((radioGroup, checkid) -> {
                    // The strings "0" and "1" go to changeCamera as camera ids as they are, and
                    // the zoom bar is shown only for the back option.
                    if (checkid == R.id.rb_back) {
                        //后摄像头
                        changeCamera("0");
                        binding.llZoomContainer.setVisibility(View.VISIBLE);
                    } else {
                        //前摄像头
                        changeCamera("1");
                        binding.llZoomContainer.setVisibility(View.GONE);
                    }
                }
        );
        binding.zoomVideoView.setTranslationListener(new ZoomVideoView.TranslationListener() {
            @Override
            public void scale(float scaleValue) {
                // Pinch scaling stores the camera size as the original size times the factor, e.g.
                // 600x400 at 1.5 gives 900x600. It needs stickerEntity, which the load callback
                // sets.
                stickerEntity.setCameraHeight((int)((float)binding.zoomVideoView.getOriginalHeight() * scaleValue));
                stickerEntity.setCameraWidth((int)((float)binding.zoomVideoView.getOriginalWidth() * scaleValue));
                showHideView();
            }

            @Override
            public void translation(float x, float y) {

                // Dragging moves the view by translation only and leaves the layout margins alone.
                // saveStickerState later reads the on-screen position, which includes this
                // translation.
                binding.zoomVideoView.setTranslationX(x);
                binding.zoomVideoView.setTranslationY(y);

                showHideView();
            }
        });

        Intent mIntent=getIntent();
        if (mIntent!=null){
            libraryId=mIntent.getLongExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID,0);
            // Results arrive through a callback, so stickerEntity and mDatas are filled only when
            // render runs.
            StickerBiz.getStickers(libraryId, new StickerBiz.StickerListListener() {
                @Override
                public void render(List<StickerEntity> list) {
                    // The first stored entity for the library is used and its children fill
                    // mDatas. A blank row is added when it has none, so there is a row to click.
                    if (list!=null&&list.size()>0){
                        stickerEntity=list.get(0);
                        mDatas.addAll(StickerChildBiz.getStickerChilds(stickerEntity.getId()));
                        if (mDatas.size()==0){
                            StickerChildEntity item=new StickerChildEntity();
                            mDatas.add(item);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    else{
                        // With nothing stored, a fresh entity tied to libraryId is made. It has no
                        // id yet, so saveStickerState inserts it.
                        stickerEntity=new StickerEntity();
                        stickerEntity.setLibraryId(libraryId);
                        StickerChildEntity item=new StickerChildEntity();
                        mDatas.add(item);
                        mAdapter.notifyDataSetChanged();
                    }
                    // initSticker runs only after mDatas is filled, because it builds one view per
                    // row.
                    initSticker();
                }
            });
        }
    }

    private void initSticker() {
        // The saved background file is decoded and set as the container's background.
        if (!TextUtils.isEmpty(stickerEntity.getBackPath())){
            Bitmap bitmap= BitmapFactory.decodeFile(stickerEntity.getBackPath());
            BitmapDrawable drawable2=new BitmapDrawable(getResources(),bitmap);
            binding.flContainer.setBackground(drawable2);
        }
        // The camera view's size and margins are restored only when both sizes were saved. The
        // margins come from getLocationOnScreen in saveStickerState. The original size is set so
        // later pinch factors scale from it.
        if (stickerEntity.getCameraWidth()!=null&&stickerEntity.getCameraHeight()!=null){
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(stickerEntity.getCameraWidth()
                    ,stickerEntity.getCameraHeight());
            layoutParams.topMargin=stickerEntity.getCameraTopMargin();
            layoutParams.leftMargin=stickerEntity.getCameraLeftMargin();
            binding.zoomVideoView.setLayoutParams(layoutParams);
            binding.zoomVideoView.setOriginalHeight(stickerEntity.getCameraHeight());
            binding.zoomVideoView.setOriginalWidth(stickerEntity.getCameraWidth());
        }

        // The camera view is added first so that row i's view lands at mViews index i+1.
        mViews.add(binding.zoomVideoView);

        for(int i=0;i<mDatas.size();i++) {

            // Each row adds exactly one view: a draggable sticker when its image decodes,
            // otherwise a blank View. This keeps the index offset at one even for empty or
            // unreadable rows.
            if (!TextUtils.isEmpty(mDatas.get(i).getSrcPath())) {
                StickerChildEntity item = mDatas.get(i);
                // The bitmap is decoded only to check that the file is a readable image; Glide
                // loads the copy that is shown.
                Bitmap bitmap = BitmapFactory.decodeFile(item.getSrcPath());

                if (bitmap != null) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_sticker_view, null, false);
                    ZoomVideoView zoomVideoView = view.findViewById(R.id.zoom_video_view);
                    ImageView imageView = view.findViewById(R.id.iv_sticker);
                    Glide.with(this).load(item.getSrcPath()).into(imageView);
                    // The saved size and screen position become the sticker's layout size and
                    // margins.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item.getStickerWidth()
                            , item.getStickerHeight());
                    layoutParams.topMargin = item.getStickerTopMargin();
                    layoutParams.leftMargin = item.getStickerLeftMargin();
                    zoomVideoView.setLayoutParams(layoutParams);
                    zoomVideoView.setTranslationListener(new ZoomVideoView.TranslationListener() {
                        @Override
                        public void scale(float scaleValue) {
                            // The listener finds its own view in mViews and writes to the row at
                            // k-1. The lookup happens at scale time, so it still finds the right
                            // row after other rows are removed and indexes shift.
                            for (int k = 0; k < mViews.size(); k++) {
                                if (view == mViews.get(k)) {
                                    mDatas.get(k - 1).setStickerHeight((int) ((float) zoomVideoView.getOriginalHeight() * scaleValue));
                                    mDatas.get(k - 1).setStickerWidth((int) ((float) zoomVideoView.getOriginalWidth() * scaleValue));
                                }
                            }
                            showHideView();
                        }

                        @Override
                        public void translation(float x, float y) {
                            zoomVideoView.setTranslationX(x);
                            zoomVideoView.setTranslationY(y);
                            showHideView();
                        }
                    });

                    binding.rlStickerContainer.addView(view);
                    mViews.add(view);
                } else {
                    View placeholder = new View(this);
                    binding.rlStickerContainer.addView(placeholder);
                    mViews.add(placeholder);
                }
            } else {
                View view=new View(this);
                binding.rlStickerContainer.addView(view);
                mViews.add(view);
            }
        }
    }

    /**
     * Static helper that forwards an adapter click to the given activity's item-click handling.
     */
    static void dispatchInitItemClick(StickerActivity owner, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        owner.initItemClick(baseQuickAdapter, view, position);
    }

    private void initItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only one layer is highlighted at a time. The camera layer, the background layer and each
        // list row currently laid out are cleared before the clicked row gets the red border.
        binding.llLayerCamera.setBackground(null);
        binding.llLayerBackground.setBackground(null);
        for(int i=0;i<binding.rvChildSticker.getChildCount();i++){
            View childAt = binding.rvChildSticker.getChildAt(i);
            childAt.setBackground(null);
        }
        view.setBackground(getDrawable(R.drawable.bg_transparent_32corner_redborder));
        mPosition=position;
        // An empty row goes straight to the picker. A row with an image shows the select, add and
        // delete menu, and its view is raised above the others.
        if (TextUtils.isEmpty(mDatas.get(position).getSrcPath())){
            selectSticker(2);
        }
        else{
            showPopupWindow(view,2);
            LogUtil.getInstance().e("getChildAt","=="+ binding.rlStickerContainer.getChildCount());
            binding.rlStickerContainer.bringChildToFront(mViews.get(mPosition+1));
        }
    }

    private CameraManager mCameraManager;

    /**
     * Id of the camera currently opened or being opened. handleZoom reads this camera's
     * characteristics to build the crop rectangle.
     */
    private String mCameraID;
    private Surface mPreviewSurface;
    /**
     * Preview buffer size chosen by getOptimalSize for the current camera. startPreview uses it
     * for the buffer size and the view's aspect ratio.
     */
    private Size previewSize;
    /**
     * TextureView size at the moment its surface became available; it is the target size passed to
     * getOptimalSize.
     */
    private int initCameraHeight;
    private int initCameraWidth;
    /**
     * childHandler is bound to the Camera2 HandlerThread started in initCamera2 and carries
     * capture session callbacks. It is cleared when the surface is destroyed.
     */
    private Handler childHandler, mBackgroundHandler;

    private String frontCameraId, backCameraId;
    /**
     * Device callbacks run on the main looper through mBackgroundHandler. onError closes the
     * failed device and shows a toast.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // The device is stored before startPreview because startPreview builds its request and
            // session from mCameraDevice.
            mCameraDevice = cameraDevice;
            startPreview();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            cameraDevice.close();
            if (mCameraDevice == cameraDevice) {
                mCameraDevice = null;
            }
            ToastUtils.showLong("摄像头开启失败");
        }
    };


    /**
     * 开始取景
     */
    private void startPreview() {
        try {
            // Camera output sizes are given in landscape, so in portrait the width and height are
            // swapped to give the view an upright aspect ratio.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.previewView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            }else {
                binding.previewView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            }
            SurfaceTexture surfaceTexture = binding.previewView.getSurfaceTexture();
            // The texture's buffer is sized to the chosen preview size so the camera can stream
            // that output size into it.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            // Each call makes a new preview Surface and releases the previous one first.
            // handleZoom calls this method again on every zoom step.
            if (mPreviewSurface != null) {
                mPreviewSurface.release();
            }
            mPreviewSurface = new Surface(surfaceTexture);
            CaptureRequest.Builder previewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            // The crop region applies the digital zoom computed in handleZoom. While zoomRect is
            // null, no crop region is set.
            if (zoomRect != null)
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);

            previewRequestBuilder.addTarget(mPreviewSurface);
            // A new capture session is made on every call; on Camera2, creating a session replaces
            // any earlier session on the same device.
            mCameraDevice.createCaptureSession(Arrays.asList(mPreviewSurface)
                    , new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                            // The device may have been closed while the session was being
                            // configured, and in that case the session is ignored.
                            if (mCameraDevice == null) {
                                return;
                            }
                            mCameraCaptureSession = cameraCaptureSession;
                            try {
                                //自动对焦
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE
                                        , CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                                CaptureRequest previewRequest = previewRequestBuilder.build();
                                //发送请求
                                mCameraCaptureSession.setRepeatingRequest(previewRequest
                                        , null, childHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                            ToastUtils.showLong("相机配置失败");
                        }
                    }
                    , childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Crop rectangle in active-array pixels from the last zoom step; it is null until the seek bar
     * first moves.
     */
    private Rect zoomRect;
    /**
     * Largest digital zoom of the camera chosen in initCamera2.
     */
    private float maxZoom;
    /**
     * Last zoom value, which is the seek progress times 10.
     */
    private int mZoom = 0;

    /**
     * 处理放大缩小的监听
     *
     * @param progress
     */
    public void handleZoom(int progress) {
        if (mCameraDevice == null)
            return;
        // Scaling by 10 matches the divisor 10 * (int) maxZoom below. The top progress, (int)
        // maxZoom, gives the full crop, and 0 gives no crop.
        int zoom = progress * 10;

        try {
            mZoom = zoom;
            Log.d("TAG", "handleZoom: maxZoom: " + maxZoom);
            Log.d("TAG", "handleZoom: mZoom: " + mZoom);
            // 获取 CameraCharacteristics
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraID);
            Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            // minW is the total horizontal crop at full digital zoom. For example, with a 4000 px
            // wide array and maxZoom 4, minW = 3000 and progress 4 gives zoom 40, so cropW = 1500
            // and the region is 1500..2500 (4x).
            float minW = (float) (rect.width() - (rect.width() / maxZoom));
            float minH = (float) (rect.height() - (rect.height() / maxZoom));

            //子区域的左上点
            int cropW = (int) (minW / 2 * mZoom / (10 * (int) maxZoom));
            int cropH = (int) (minH / 2 * mZoom / (10 * (int) maxZoom));
            //裁剪区域的右下点
            int selectW = rect.width() - cropW;
            int selectH = rect.height() - cropH;
            Log.d("TAG", "handleZoom: cropW: " + cropW + ", cropH: " + cropH);
            // The new crop only takes effect through a rebuilt preview request, so startPreview
            // runs again.
            zoomRect = new Rect(cropW, cropH, selectW, selectH);
            startPreview();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化相机
     */
    private void initCamera2() {
        // A dedicated thread carries capture session callbacks; onSurfaceTextureDestroyed stops
        // it.
        HandlerThread handlerThread = new HandlerThread("Camera2");
        handlerThread.start();
        childHandler = new Handler(handlerThread.getLooper());
        mBackgroundHandler = new Handler(getMainLooper());
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Without camera permission the method returns before opening anything, and no
            // permission request is made here.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                return ;
            }

            // 获取可用相机设备列表
            String[] cameraIdList = mCameraManager.getCameraIdList();
            // Front-facing cameras are skipped and the loop stops at the first other camera. That
            // camera's zoom limit, preview size and id set the starting state.
            for (String id : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(id);
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT)
                    continue;

                // 获取相机最大缩放值
                maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                // The seek bar's max is the whole-number part of maxZoom; for example, 4.5 gives
                // steps 0 to 4.
                binding.sbZoom.setMax((int) maxZoom);
                binding.tvZoomValue.setText((int) maxZoom + "X");

                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // The target is the TextureView size saved when its surface became available.
                previewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class),initCameraWidth,initCameraHeight);
                // 区分前后相机 默认打开后摄
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    backCameraId = id;
                } else if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontCameraId = id;
                }
                mCameraID = backCameraId;
                break;
            }
            // 打开相机，第一个参数指示打开哪个摄像头，第二个参数stateCallback为相机的状态回调接口，第三个参数用来确定Callback在哪个线程执行，为null的话就在当前线程执行
            mCameraManager.openCamera(mCameraID, stateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private CameraDevice mCameraDevice;

    /**
     * Stores the new id, closes any open device before opening the new one, and picks a preview
     * size from the new camera's outputs. The preview restarts from onOpened through startPreview.
     */
    private void changeCamera(String id) {
        mCameraID = id;
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=PackageManager.PERMISSION_GRANTED)
                return;
            // 打开相机之前先关闭相机
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraID);
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            previewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class),initCameraWidth,initCameraHeight);
            // 打开相机
            mCameraManager.openCamera(mCameraID, stateCallback, mBackgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CameraCaptureSession mCameraCaptureSession;

    /**
     * 选择sizeMap中大于并且最接近width和height的size
     *
     * @param sizeMap
     * @param width
     * @param height
     * @return
     */
    private Size getOptimalSize(Size[] sizeMap, int width, int height) {
        Size sz = new Size(width,height);
        ArrayList<Size> sizeList = new ArrayList();
        for (Size option : sizeMap) {
            // Camera sizes are landscape, so a portrait view is compared with its sides swapped.
            // For a 1080x1920 view, a candidate must exceed 1920 in width and 1080 in height.
            if (width > height) {
                if (option.getWidth() > width && option.getHeight() > height) {
                    sizeList.add(option);
                }
            } else {
                if (option.getWidth() > height && option.getHeight() > width) {
                    sizeList.add(option);
                }
            }
        }
        // Among sizes strictly larger in both sides, the smallest area wins. For a 1920x1080
        // target, 2560x1440 beats 3840x2160.
        if (sizeList.size() > 0) {
            int resultSize=Integer.MAX_VALUE;
            Size size = sizeList.get(0);
            for (Size tempSize : sizeList) {
                // The candidate whose area exceeds the view's by the least is chosen; the initial
                // bound lets any candidate win.
                int temp = tempSize.getWidth()*tempSize.getHeight()-width*height;
                if(temp<resultSize){
                    size=tempSize;
                    resultSize = temp;
                }
            }
            return size;
        } else {
            // When no size is strictly larger in both sides, the first listed output size is
            // returned.
            return sizeMap[0];
        }
    }


    /**
     * TextureView初始化
     */
    private void initTextureView() {
        binding.previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            /**
             * 初始化TextureView
             */
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //打开后置摄像头,初始化Camera2
                initCameraWidth=width;
                initCameraHeight=height;
                initCamera2();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The device is closed and the camera thread's looper quits here, ending the
                // preview that feeds this surface. quitSafely lets messages that are already due
                // run first.
                if (mCameraDevice != null) {
                    mCameraDevice.close();
                    mCameraDevice = null;
                }
                if (childHandler != null) {
                    childHandler.getLooper().quitSafely();
                    childHandler = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture after this
                // callback.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Any drag or pinch on the camera view or a sticker brings back the toolbar and floating bar
     * if they were hidden.
     */
    private void showHideView(){
        if (binding.llToolbar.getVisibility()==View.GONE){
            binding.llToolbar.setVisibility(View.VISIBLE);
            binding.llFloatBar.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_toolbar_camera:
                //相机选择
                binding.llCameraSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_toolbar_hide:
                //隐藏工具栏
                binding.llToolbar.setVisibility(View.GONE);
                binding.llFloatBar.setVisibility(View.GONE);
                break;
            case R.id.ll_toolbar_full:
                //全屏
                if (!isFull){
                    ScreenUtils.setFullScreen(StickerActivity.this);
                    BarUtils.setNavBarVisibility(StickerActivity.this,false);
                    isFull=true;
                }
                else{
                    ScreenUtils.setNonFullScreen(StickerActivity.this);
                    BarUtils.setNavBarVisibility(StickerActivity.this,true);
                    isFull=false;
                }
                break;
            case R.id.ll_toolbar_back:
                //退出当前页面
                saveStickerState();
                finish();
                break;
            case R.id.fl_camera_sticker:
                //隐藏相机贴图选择
                binding.llCameraSticker.setVisibility(View.GONE);
                break;
            case R.id.fl_container:
                //显示工具栏
                if (binding.llToolbar.getVisibility()==View.GONE){
                    binding.llToolbar.setVisibility(View.VISIBLE);
                    binding.llFloatBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_layer_background:
                //背景贴图
                binding.llLayerBackground.setBackground(getDrawable(R.drawable.bg_transparent_32corner_redborder));
                binding.llLayerCamera.setBackground(null);
                for(int i=0;i<binding.rvChildSticker.getChildCount();i++){
                    View childAt = binding.rvChildSticker.getChildAt(i);
                    childAt.setBackground(null);
                }
                showPopupWindow(binding.llLayerBackground,1);
                break;
            case R.id.ll_layer_camera:
                //镜头图层
                binding.llLayerCamera.setBackground(getDrawable(R.drawable.bg_transparent_32corner_redborder));
                binding.llLayerBackground.setBackground(null);
                for(int i=0;i<binding.rvChildSticker.getChildCount();i++){
                    View childAt = binding.rvChildSticker.getChildAt(i);
                    childAt.setBackground(null);
                }
                // Raising mViews index 0 puts the camera view above the stickers.
                binding.rlStickerContainer.bringChildToFront(mViews.get(0));
                break;
        }
    }

    private void saveStickerState(){
        // showDialog and dismissDialog bracket the database writes below.
        showDialog();
        int[] location=new int[2];
        // Screen coordinates, which include drag translation, are stored as margins that
        // initSticker applies on the next load. Only the position is read here; the camera size
        // comes from pinch scaling.
        binding.zoomVideoView.getLocationOnScreen(location);
        stickerEntity.setCameraTopMargin(location[1]);
        stickerEntity.setCameraLeftMargin(location[0]);

        // An id of null or 0 means the entity is not stored yet. addSticker's return value
        // replaces the entity so its id can be given to new child rows.
        if (stickerEntity.getId() == null || stickerEntity.getId() == 0) {
            stickerEntity = StickerBiz.addSticker(stickerEntity);
        } else {
            StickerBiz.updateSticker(stickerEntity);
        }

        for(int i=0;i<mDatas.size();i++){
            StickerChildEntity item=mDatas.get(i);
            // Rows without an image are skipped, so blank rows are not written.
            if (!TextUtils.isEmpty(item.getSrcPath())){
                View view=mViews.get(i+1);
                int[] location1=new int[2];
                view.getLocationOnScreen(location1);
                item.setStickerTopMargin(location1[1]);
                item.setStickerLeftMargin(location1[0]);
                // A sticker that was never pinched has no stored size, so its measured view size
                // is used; for example, a 400x300 view saves 400x300.
                if(item.getStickerWidth()==null||item.getStickerWidth()==0) {
                    item.setStickerWidth(view.getMeasuredWidth());
                    item.setStickerHeight(view.getMeasuredHeight());
                }
                if (item.getId() == null || item.getId() == 0) {
                    item.setStickerId(stickerEntity.getId());
                    StickerChildBiz.addStickerChild(item);
                } else {
                    StickerChildBiz.updateStickerChild(item);
                }
            }
        }
        dismissDialog();
    }

    /**
     * Type 1 is the background layer and offers only select. Type 2 is the selected sticker row
     * and also offers add and delete.
     */
    private void showPopupWindow(View v,int type) {
        final PopupWindow popupWindow = new PopupWindow(StickerActivity.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(StickerActivity.this);
        //得到视图
        View contentView = mLayoutInflater.inflate(R.layout.item_popupwindow_sticker, null);
        popupWindow.setContentView(contentView);
        popupWindow.setTouchable(true);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击屏幕其他地方弹出框消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        LinearLayout linearLayoutSelect = contentView.findViewById(R.id.ll_select);
        LinearLayout linearLayoutAdd = contentView.findViewById(R.id.ll_add);
        LinearLayout linearLayoutDelete =  contentView.findViewById(R.id.ll_delete);
        if(type==1){
            linearLayoutAdd.setVisibility(View.GONE);
            linearLayoutDelete.setVisibility(View.GONE);
        }
        linearLayoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSticker(type);
                popupWindow.dismiss();
            }
        });
        linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerChildEntity item = new StickerChildEntity();
                // A new blank row gets a matching placeholder at the end of mViews, which keeps
                // the index offset.
                mDatas.add(item);
                mAdapter.notifyDataSetChanged();
                View placeholder = new View(StickerActivity.this);
                mViews.add(placeholder);
                binding.rlStickerContainer.addView(placeholder);
                popupWindow.dismiss();
            }
        });
        linearLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerChildEntity item = mDatas.get(mPosition);
                // The last remaining row is cleared rather than removed, so the list never becomes
                // empty. Its view is swapped for a blank placeholder below.
                if (mDatas.size() == 1) {
                    item.setSrcPath("");
                    item.setStickerHeight(0);
                    item.setStickerWidth(0);
                    View placeholder = new View(StickerActivity.this);
                    binding.rlStickerContainer.addView(placeholder);
                    mViews.add(placeholder);
                }
                else
                {
                    // Only rows already stored, meaning a non-null and non-zero id, are deleted
                    // from the database.
                    if (item.getId() != null && item.getId() != 0) {
                        StickerChildBiz.deleteStickerChild(item);
                    }
                    mDatas.remove(mPosition);
                    mAdapter.notifyDataSetChanged();
                }
                // The row's view at mPosition+1 is removed from both the container and mViews. In
                // the single-row case, this leaves the placeholder added above in that slot.
                binding.rlStickerContainer.removeView(mViews.get(mPosition+1));
                mViews.remove(mPosition+1);
            }
        });
        if (!popupWindow.isShowing()) {
            // measure(0,0) uses an unspecified spec, so the content is measured at its natural
            // size.
            contentView.measure(0,0);
            contentView.getMeasuredHeight();
            // The popup opens 60 px to the right of the anchor's right edge. The negative y offset
            // lifts it to the anchor's top edge.
            popupWindow.showAsDropDown(v,v.getMeasuredWidth()+60,-v.getHeight());
        }
    }

    /**
     * mPosition is read when the picker result arrives, so the image goes to the row selected at
     * that time.
     */
    private void selectSticker(int type) {
        PictureSelectorUtils.openImageSelector(this, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> data) {
                for (LocalMedia media : data) {
                    // Type 1 replaces the background and records its path. Otherwise a readable
                    // image's path goes to the selected row and that row's view is rebuilt.
                    if(type==1){
                        Bitmap bitmap=BitmapFactory.decodeFile(media.getRealPath());
                        stickerEntity.setBackPath(media.getRealPath());
                        BitmapDrawable drawable2=new BitmapDrawable(getResources(),bitmap);
                        binding.flContainer.setBackground(drawable2);
                    }
                    else if (BitmapFactory.decodeFile(media.getRealPath()) != null) {
                        mDatas.get(mPosition).setSrcPath(media.getRealPath());
                        addSticker(new File(media.getRealPath()));
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void addSticker(File file){
        Bitmap bitmap=BitmapFactory.decodeFile(file.getAbsolutePath());
        View view = LayoutInflater.from(this).inflate(R.layout.item_sticker_view, null, false);
        ZoomVideoView zoomVideoView = view.findViewById(R.id.zoom_video_view);
        ImageView imageView=view.findViewById(R.id.iv_sticker);
        Glide.with(this).load(file.getAbsolutePath()).into(imageView);
        // The new sticker starts at its bitmap's pixel size, 100 px from the left and 200 px from
        // the top. The original size is recorded so pinch factors scale from it; for example,
        // 400x300 at 0.5 gives 200x150.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        layoutParams.topMargin = 200;
        layoutParams.leftMargin = 100;
        zoomVideoView.setLayoutParams(layoutParams);
        zoomVideoView.setOriginalHeight(bitmap.getHeight());
        zoomVideoView.setOriginalWidth(bitmap.getWidth());
        zoomVideoView.setTranslationListener(new ZoomVideoView.TranslationListener() {
            @Override
            public void scale(float scaleValue) {
                // Same lookup as in initSticker: the row index is this view's mViews index minus
                // one.
                for(int k=0;k<mViews.size();k++){
                    if(view==mViews.get(k)){
                        mDatas.get(k-1).setStickerHeight((int)((float)zoomVideoView.getOriginalHeight()*scaleValue));
                        mDatas.get(k-1).setStickerWidth((int)((float)zoomVideoView.getOriginalWidth()*scaleValue));
                    }
                }
                showHideView();
            }

            @Override
            public void translation(float x, float y) {
                zoomVideoView.setTranslationX(x);
                zoomVideoView.setTranslationY(y);
                showHideView();
            }
        });
        // The row's previous view, either a placeholder or an older sticker, is replaced at index
        // mPosition+1 in mViews, and the container gets the new view at that child index.
        View oldView = mViews.remove(mPosition+1);
        binding.rlStickerContainer.removeView(oldView);
        binding.rlStickerContainer.addView(view,mPosition+1);
        mViews.add(mPosition+1,view);
    }

    @Override
    public void onChanged(Sticker sticker) {
        // Sticker changes reported by stickerView are only logged here.
        LogUtil.getInstance().e("onChanged","saveStickerState");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Clears stickerView and returns the window to non-full-screen mode with the navigation
        // bar shown before the activity is destroyed.
        if (binding.stickerView!=null){
            binding.stickerView.removeAllSticker();
        }
        ScreenUtils.setNonFullScreen(StickerActivity.this);
        BarUtils.setNavBarVisibility(StickerActivity.this,true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back saves the layout and finishes, returning true so the key is consumed.
            case KeyEvent.KEYCODE_BACK:
                saveStickerState();
                finish();
                return true;
        }
        return false;
    }
}
