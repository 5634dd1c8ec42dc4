package com.brirelio.publicInterface;

/** 其他渠道：支付与广告合在一起 */
public interface ChotInterface extends ChannelInterface, MchGGinterface {
}
