/*
 * Supplies the opacity that LocalSolarOpacity falls back to without a provider.
 */
package theme

public object SolarOpacityDefaults {
    public val defaultOpacity: SolarOpacity = SolarOpacity()
}
