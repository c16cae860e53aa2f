package com.jalreto.mcclient.gui;

import com.jalreto.b.AppUtils;

/**
 * GUI class for static constants that reflect some basic variables for the client.
 * 
 */
public final class ClientVersion {
  public static final String version = "4.3.9";
  public static final String mcClientCopyright = "MC Client #" + version + " \n\u00A9 Copyright 2007-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String mitelMobileClientCopyright = "Northwind Mobile Client #" + version + " \n\u00A9 Copyright 2007-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String forumFmcCopyright = "Forum 500-0 FMC #" + version + " \n\u00A9 Copyright 2013-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String bmcCopyright = "Bluefield Client #" + version + " \n\u00A9 Solution provided by Bluefield under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Bluefield.";

  public static final String nfonCopyright = "Fernwood Client #" + version + " \n\u00A9 Solution provided by Fernwood Voice under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Fernwood Voice.";

  public static final String anywhereMobileCopyright = "Anywhere Mobile #" + version + " \n\u00A9 Solution provided by Lakeside Telephony under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Lakeside Telephony.";

  public static final String businessSunriseCopyright = "Business Meadowlark vPBX #" + version + " \n\u00A9 Solution provided by Meadowlark Telco under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Meadowlark Telco.";

  public static final String comunicazioneCopyright = "Comunicazione Integrata #" + version + " \n\u00A9 Solution provided by Harborline Telephony under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Harborline Telephony.";

  public static final String avcOneCopyright = "AVC One #" + version + " \n\u00A9 Copyright 2007-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String maxiMobileCopyright = "Maxi Mobile #" + version + " \n\u00A9 Copyright 2007-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String mcPhoneCopyright = "an MC-Phone #" + version + " \n\u00A9 Copyright 2007-2015 Northwind Systems Inc. and under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Northwind Systems.";

  public static final String digitalPhoneCopyright = "Digital Phone #" + version + " \n\u00A9 Solution provided by Ridgeway Mobile under license from its third party suppliers. Without limiting the foregoing, you are not permitted to use, copy, reproduce, distribute or publish any copyright except as permitted under license from Ridgeway Mobile.";

  /**
   * Returned in place of version text whenever that text contains "@"; see the checks in both
   * methods below.
   */
  public static final String manualBuild = "Manual Build";
  public static final String buildNumber = "4197";
  public static final String buildDate = "Wed, September 09, 2015 10:25 CEST";

  /**
   * Static method to retrieve the right copyright notice.
   * @return the string displayed in the info box.
   */
  public static String getCopyrightNotice() {
    // Only one branch can set retVal, because the checks are ordered and exclusive; a client that
    // would pass several checks gets the text of the earliest one.
    String retVal;

    if (AppUtils.isMobileClientBrand()) {
      retVal = mitelMobileClientCopyright;
    }
    else if (AppUtils.isForumFmcBrand()) {
      retVal = forumFmcCopyright;
    }
    else if (MCClient.productName.equals("bMC Client")) {
      retVal = bmcCopyright;
    }
    else if (MCClient.productName.equals("MC Client")) {
      retVal = mcClientCopyright;
    }
    else if (MCClient.productName.equalsIgnoreCase("nfonMobile")) {
      retVal = nfonCopyright;
    }
    else if (AppUtils.isBusinessVpbxBrand()) {
      retVal = businessSunriseCopyright;
    }
    else if ("anywhereMobile".equalsIgnoreCase(MCClient.productName)) {
      retVal =  anywhereMobileCopyright;
    }
    else if ("telecomitalia".equalsIgnoreCase(MCClient.productName)) {
      retVal = comunicazioneCopyright;
    }
    else if (AppUtils.isAvcOneBrand()) {
      retVal = avcOneCopyright;
    }
    else if (AppUtils.isMaxiMobileBrand()) {
      retVal = maxiMobileCopyright;
    }
    else if (AppUtils.isMcPhoneBrand()) {
      retVal = mcPhoneCopyright;
    }
    else if (AppUtils.isDigitalPhoneBrand()) {
      retVal = digitalPhoneCopyright;
    }
    else {
      // Returned directly when no brand matches, so this text skips the "@" check below.
      return "Unknown version";
    }

    if (retVal.contains("@")) {
      return MCClient.productName + " " + manualBuild;
    }
    else {
      return retVal;
    }
  }

  /**
   * Formats the version for display. With version "4.3.9" and buildNumber "4197", the result is
   * "4.3.9 (4197)". If the version contained "@", the result would be just "Manual Build" and the
   * build number would be left out.
   */
  public static String getVersionLabel() {
    String retVal = version;
    
    if (version.contains("@")) {
      return manualBuild;
    }
    else
    {
      retVal = retVal + " (" + buildNumber + ")";
    }
    return retVal;
  }

}
