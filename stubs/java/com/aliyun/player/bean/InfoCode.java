// Stand-in for the Aliyun player SDK's InfoCode (com.aliyun.player.bean): kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
