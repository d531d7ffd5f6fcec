/* Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode (the codes the app reads). */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, BufferedPosition
}
