/*
 * Holds a flat set of values describing a device build, plus the texts, steps, images and flags
 * tied to it. Every member is a private field with a plain getter and setter, with no validation
 * and no copying, so arrays and maps are shared with whoever passed them in. The order of calls
 * does not matter, and each getter returns the last value set. Fields that are never set stay
 * null, or 0 for the int fields. Two setters accept a value and discard it, so incoming data can
 * carry those keys without them being kept.
 */
package rom.info;

import java.util.Map;

public class RomInfo {

    /**
     * Primitive int, so it reads 0 until setVersion runs; the same holds for level, needScan and
     * needUi.
     */
    private int version;

    /**
     * Device identity strings; each one is stored exactly as given, with no trimming or case
     * change.
     */
    private String packageName;
    private String romName;
    private String manufacturer;
    private String model;
    private String brand;
    private int level;
    /**
     * The array is kept by reference, so a later write to the caller's array, or to the array
     * returned by getVersionCodes, changes the stored codes.
     */
    private int[] versionCodes;
    private String systemVersion;
    /**
     * Maps keyed by Integer, like this one, labels, steps, images, hints and the auto-text maps,
     * are stored as the very map passed in; the getter returns null until a setter runs.
     */
    private Map<Integer,String> options;

    private String subtitle;
    private String hint;
    private String label;
    private Map<Integer,String> labels;

    private String category;
    private Map<Integer,String> steps;

    private String activityAction;
    private String pageName;

    private String name;
    private String tip;
    private String description;
    private String summary;

    private String content;
    private Map<Integer,String> images;
    private String helpUrl;

    private String suffix;
    private String describe;
    private Map<Integer,String> hints;
    /**
     * Unlike most maps here, this one is keyed by String, as is productSpec.
     */
    private Map<String,String> properties;

    /**
     * Filled by SceneConfigParser: the scene's permission types and its texts.
     */
    private int[] permissions;
    private String sceneDescription;
    private String miuiSummary;
    private Map<String,String> productSpec;
    /**
     * Both are stored as int rather than boolean, so any value can be held; 0 is the default when
     * unset.
     */
    private int needScan;
    private int needUi;
    private String problemTitle;
    private String problemButtonText;
    private String successButtonText;
    private String failButtonText;
    /**
     * Success and fail auto-texts are two separate maps with the same Integer-to-String shape;
     * setting one never touches the other.
     */
    private Map<Integer,String> successAutoTexts;
    private Map<Integer,String> failAutoTexts;
    private String productName;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRomName() {
        return romName;
    }

    public void setRomName(String romName) {
        this.romName = romName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getVersionCodes() {
        return versionCodes;
    }

    public void setVersionCodes(int[] versionCodes) {
        this.versionCodes = versionCodes;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Map<Integer, String> getLabels() {
        return labels;
    }

    /**
     * No copy is taken; the caller's map becomes the stored one, and edits made through either
     * reference are seen by both.
     */
    public void setLabels(Map<Integer, String> labels) {
        this.labels = labels;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Map<Integer, String> getSteps() {
        return steps;
    }

    public void setSteps(Map<Integer, String> steps) {
        this.steps = steps;
    }

    public String getActivityAction() {
        return activityAction;
    }

    public void setActivityAction(String activityAction) {
        this.activityAction = activityAction;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<Integer, String> getImages() {
        return images;
    }

    public void setImages(Map<Integer, String> images) {
        this.images = images;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Map<Integer, String> getHints() {
        return hints;
    }

    public void setHints(Map<Integer, String> hints) {
        this.hints = hints;
    }

    /**
     * The declared return type is the raw Map, so callers get no generic types back and must cast
     * keys and values themselves. The object returned is the same Map<String,String> that
     * setProperties stored.
     */
    public Map getProperties() {
        return properties;
    }

    public void setProperties(Map<String,String> properties) {
        this.properties = properties;
    }

    /**
     * Returns the map given to setOptions unchanged, or null if it was never set.
     */
    public Map<Integer, String> getOptions() {
        return options;
    }

    public void setOptions(Map<Integer, String> options) {
        this.options = options;
    }

    // Accepted but not stored.
    public void setIgnoredText(String text) {}

    // Accepted but not stored.
    public void setIgnoredNumber(int number) {}

    public int[] getPermissions() {
        return permissions;
    }

    /**
     * Stored by reference like versionCodes; changing the array afterwards changes what
     * getPermissions returns.
     */
    public void setPermissions(int[] permissions) {
        this.permissions = permissions;
    }

    public String getSceneDescription() {
        return sceneDescription;
    }

    public void setSceneDescription(String sceneDescription) {
        this.sceneDescription = sceneDescription;
    }

    public String getMiuiSummary() {
        return miuiSummary;
    }

    public void setMiuiSummary(String miuiSummary) {
        this.miuiSummary = miuiSummary;
    }

    /**
     * Returns the stored string-keyed map itself, so entries added by a caller become part of this
     * record.
     */
    public Map<String,String> getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(Map<String,String> productSpec) {
        this.productSpec = productSpec;
    }

    public int getNeedScan() {
        return needScan;
    }

    public void setNeedScan(int needScan) {
        this.needScan = needScan;
    }

    public int getNeedUi() {
        return needUi;
    }

    public void setNeedUi(int needUi) {
        this.needUi = needUi;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public String getProblemButtonText() {
        return problemButtonText;
    }

    public void setProblemButtonText(String problemButtonText) {
        this.problemButtonText = problemButtonText;
    }

    public String getSuccessButtonText() {
        return successButtonText;
    }

    public void setSuccessButtonText(String successButtonText) {
        this.successButtonText = successButtonText;
    }

    public String getFailButtonText() {
        return failButtonText;
    }

    public void setFailButtonText(String failButtonText) {
        this.failButtonText = failButtonText;
    }

    public Map<Integer,String> getSuccessAutoTexts() {
        return successAutoTexts;
    }

    public void setSuccessAutoTexts(Map<Integer,String> successAutoTexts) {
        this.successAutoTexts = successAutoTexts;
    }

    public Map<Integer,String> getFailAutoTexts() {
        return failAutoTexts;
    }

    public void setFailAutoTexts(Map<Integer,String> failAutoTexts) {
        this.failAutoTexts = failAutoTexts;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Last plain setter; like the others it accepts null and simply overwrites the previous value.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
}
