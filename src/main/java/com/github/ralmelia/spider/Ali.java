package com.github.ralmelia.spider;

import java.util.regex.Pattern;

/**
 * The share id ends at the first /, ? or #.
 */
public class Ali {
    /**
     * The share link of a cloud drive; group 1 is the share id.
     */
    public static Pattern pattern = Pattern.compile("https?://(?:www\\.)?(?:aliyundrive\\.com|alipan\\.com)/s/([^/?#]+)");
}
