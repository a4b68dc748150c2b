CREATE TABLE IF NOT EXISTS organization (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT DEFAULT 0,
    name VARCHAR(255),
    short_name VARCHAR(255),
    english_name VARCHAR(255),
    area_code VARCHAR(32),
    product_type INT DEFAULT 0,
    app_id BIGINT DEFAULT 0,
    creater_id BIGINT DEFAULT 0,
    school_type INT DEFAULT 0
);
