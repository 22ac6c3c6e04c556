/*
 * Holds integer codes for patch download messages; progress steps are 1 to 3 and error codes are
 * 100 to 102.
 */
package com.velnevel.game.api.patch;

public class DLLDownloadTip {
	// 检查游戏版本
	public static final int MSG_VERSION_DOWNLOAD = 1;
	// 下载游戏文件
	public static final int MSG_DLL_DOWNLOAD_FILE = 2;
	// 下载完成
	public static final int MSG_DLL_DOWNLOAD_FINISH = 3;
	// 操作失败
	public static final int ERR_DLL_DOWNLOAD_FAIL = 101;
	// 操作取消
	public static final int ERR_DLL_DOWNLOAD_CANCEL = 102;
	// IO异常
	public static final int ERR_DLL_IO_EXCEPTION = 100;
}
