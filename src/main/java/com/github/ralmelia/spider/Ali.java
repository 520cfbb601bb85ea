package com.github.ralmelia.spider;

import java.util.regex.Pattern;

/**
 * The share link of a cloud drive; group 1 is the share id.
 */
public class Ali {
    public static Pattern pattern = Pattern.compile("https?://(?:www\\.)?(?:aliyundrive\\.com|alipan\\.com)/s/([^/?#]+)");
}
