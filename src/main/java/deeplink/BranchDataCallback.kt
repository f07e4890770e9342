package deeplink

/**
 * What [app.deeplink.DeepLinkHandler.show] hands the Branch link data to.
 */
interface BranchDataCallback
