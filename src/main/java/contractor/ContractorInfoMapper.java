package contractor;

import java.security.MessageDigest;

import app.image.decode.OptionUpdater;

/**
 * One stateless object that the wiring hands to several holders (the contractor mapper of the
 * orders, citizenship and key storage code, the text listener's default, the analytics database's
 * open-helper factory slot), none of which calls a member on it. As an image option's default
 * updater it adds nothing to the disk cache key: only the option's key identifies it.
 */
public final class ContractorInfoMapper implements OptionUpdater {
    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
    }
}
