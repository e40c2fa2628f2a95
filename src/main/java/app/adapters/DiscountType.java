package app.adapters;

/**
 * Kind of a product's discount, shown as a badge on the price tag and in the product details.
 */
public enum DiscountType {
    PROMO,
    SELLOUT,
    WHOLESALE
}
