package com.pribebex.intermodal.service;

/**
 * 游戏下载: downloads a game's package and offers it for install.
 */
public class DownLoadService extends BaseDownLoadService {
}
