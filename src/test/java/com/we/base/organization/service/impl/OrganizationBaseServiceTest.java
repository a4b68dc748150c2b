/*
 * Runs OrganizationBaseService against a fresh in-memory H2 database in MySQL mode, seeded with
 * three rows through add and one raw insert. Each test compares the names returned, in id order,
 * with the seed rows that should match, covering paging slices and the skipping of null or empty
 * filters.
 */
package com.we.base.organization.service.impl;

import com.we.base.common.param.BaseParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.*;
import com.we.core.db.page.Page;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import javax.validation.ConstraintViolationException;
import java.sql.Connection;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class OrganizationBaseServiceTest {

    private OrganizationBaseService service;

    private OrganizationDto mid1, mid2, lab;

    @BeforeEach
    void setUp() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        // A random database name gives every test a fresh schema. DB_CLOSE_DELAY=-1 keeps the
        // in-memory database alive while run closes each connection, and INIT loads
        // organization.sql on connect.
        dataSource.setURL("jdbc:h2:mem:" + UUID.randomUUID() + ";MODE=MySQL;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:organization.sql'");
        service = new OrganizationBaseService(dataSource);
        // Insertion order fixes the ids, and so the id-ordered results the tests expect: Mid1,
        // Mid2, Lab, Mid0.
        mid1 = service.add(new OrganizationAddParam(0, "Mid1", "m1", "First", "110101", 7, 1, 1));
        mid2 = service.add(new OrganizationAddParam(5, "Mid2", "r2", "Second", "110102", 8, 2, 4, 2));
        lab = service.add(new OrganizationAddParam(0, "Lab", "lab", "Primary", "120101", 7, 1, 2, 1));
        try (Connection c = dataSource.getConnection()) {
            // Mid0 sets only name and area code; the default-app queries find it, so its app_id is
            // stored as 0.
            c.createStatement().execute("INSERT INTO organization (name, area_code) VALUES ('Mid0', '110101')");
        }
    }

    private static List<String> names(List<OrganizationDto> list) {
        return list.stream().map(OrganizationDto::getName).toList();
    }

    @Test
    void addStoresEveryFieldAndGetReadsIt() {
        OrganizationDto row = service.get(mid2.getId());
        assertEquals(List.of(5L, "r2", "Second", "110102", 8L, 2L, 2, 4), List.of(row.getParentId(), row.getShortName(),
                row.getEnglishName(), row.getAreaCode(), row.getCreaterId(), row.getAppId(), row.getProductType(), row.getSchoolType()));
        assertEquals(List.of(1L, 1, 0), List.of(mid1.getAppId(), mid1.getProductType(), mid1.getSchoolType()));
        assertNull(service.get(99));
    }

    @Test
    void invalidParamsAreRefused() {
        assertThrows(ConstraintViolationException.class, () -> service.add(new OrganizationAddParam(0, "x", "x", "x", "1", 7, 0, 1)));
        assertThrows(ConstraintViolationException.class, () -> service.list(new OrganizationListProductTypeParam(0), new Page()));
        assertThrows(ConstraintViolationException.class, () -> service.listByAreaCode(new OrganizationListAreaCodeParam(" ")));
        // validate runs before any SQL, so the refused add leaves only the four setUp rows.
        assertEquals(4, service.list().size());
    }

    @Test
    void updateWritesEveryFieldOfTheRow() {
        OrganizationUpdateParam param = new OrganizationUpdateParam();
        param.setId(mid1.getId());
        param.setName("New");
        param.setAppId(3);
        assertEquals(1, service.update(param));
        OrganizationDto row = service.get(mid1.getId());
        // Unset fields are overwritten too: productType goes back to 0 and areaCode to null. An
        // absent id below updates 0 rows.
        assertEquals(List.of("New", 3L, 0), List.of(row.getName(), row.getAppId(), row.getProductType()));
        assertNull(row.getAreaCode());
        param.setId(99);
        assertEquals(0, service.update(param));
    }

    @Test
    void listsByProductTypeAreaCodeAndKeyword() {
        assertEquals(List.of("Mid1", "Lab"), names(service.list(new OrganizationListProductTypeParam(1), new Page())));
        assertEquals(List.of("Mid1", "Mid0"), names(service.listByAreaCode(new OrganizationListAreaCodeParam("110101"))));
        // Area 110101 holds Mid1 and Mid0; page 2 of size 1 skips one row and yields Mid0.
        assertEquals(List.of("Mid0"), names(service.listByAreaCode(new OrganizationListAreaCodeParam("110101"), new Page(2, 1))));
        // "%r%" hits Mid1 by englishName First, Mid2 by shortName r2 and Lab by englishName
        // Primary; Mid0 has no r in any name column.
        assertEquals(List.of("Mid1", "Mid2", "Lab"), names(service.list4Search(new OrganizationListKeywordParam("r"), new Page())));
    }

    @Test
    void listsByAppAndDefault() {
        BaseParam app1 = new BaseParam();
        app1.setAppId(1);
        assertEquals(List.of("Mid1", "Lab"), names(service.listByAppId(app1)));
        assertEquals(List.of("Lab"), names(service.listByAppId(app1, new Page(2, 1))));
        assertEquals(List.of("Mid0"), names(service.listByDefault(app1)));
        assertEquals(List.of("Mid0"), names(service.listByDefault(app1, new Page())));
        assertEquals(List.of("Mid1", "Lab", "Mid0"), names(service.listByDefaultOrAppId(app1)));
        // Three matches in id order; page 2 of size 2 has offset 2, leaving Mid0.
        assertEquals(List.of("Mid0"), names(service.listByDefaultOrAppId(app1, new Page(2, 2))));
    }

    @Test
    void findsByNameAndAreaCode() {
        assertEquals(List.of("Mid1"), names(service.findByName(new OrganizationGetByNameParam("Mid1"))));
        // "id" occurs in Mid1, Mid2 and Mid0 but not in Lab.
        assertEquals(List.of("Mid1", "Mid2", "Mid0"), names(service.findLikeName(new OrganizationGetByNameParam("id"))));
        // Whole-DTO equality through Lombok's equals, so every field read back must match what add
        // returned.
        assertEquals(mid1, service.findByNameAndAreaCode(new OrganizationGetByNameAreaCodeParam("Mid1", "110101")));
        assertNull(service.findByNameAndAreaCode(new OrganizationGetByNameAreaCodeParam("Mid1", "110102")));
        assertEquals(List.of("Mid1", "Mid0"), names(service.findByLikeNameAndAreaCode(new OrganizationNameAreaCodeParam("id", "110101"))));
        assertEquals(List.of("Mid1", "Mid2", "Mid0"), names(service.findLikeAreaCode(new OrganizationListAreaCodeParam("1101"))));
    }

    @Test
    void listsAllAndPages() {
        assertEquals(List.of("Mid1", "Mid2", "Lab", "Mid0"), names(service.list()));
        // Offset (2 - 1) * 3 = 3 leaves only the fourth row, while the count still covers all
        // four.
        Page<OrganizationDto> page = service.list(new Page(2, 3));
        assertEquals(4, page.getTotalCount());
        assertEquals(List.of("Mid0"), names(page.getList()));
    }

    @Test
    void areaCodeAndListFiltersLeaveOutNullOrEmptyValues() {
        List<Long> ids = List.of(mid1.getId(), lab.getId());
        // Both ids are allowed, but only Mid1 has an area code starting with 1101; a null area
        // code below drops that condition.
        assertEquals(List.of("Mid1"), names(service.listByLikeAreacodeAndId(new OrganizationAreaCodeIdParam("1101", ids))));
        assertEquals(List.of("Mid1", "Lab"), names(service.listByLikeAreacodeAndId(new OrganizationAreaCodeIdParam(null, ids))));
        Page<OrganizationDto> page = service.listByLikeAreacodeAndId(new OrganizationAreaCodeIdParam("1101", List.of()), new Page(1, 2));
        // An empty id list drops the IN condition: three rows match the prefix, and the page of
        // size 2 holds the first two.
        assertEquals(3, page.getTotalCount());
        assertEquals(List.of("Mid1", "Mid2"), names(page.getList()));
        assertEquals(List.of("Mid2"), names(service.listByAreaCodeAndSchoolType(new AreaCodeSchoolTypeParam("110102", List.of(4, 2)))));
        // An empty area code also drops its condition; Mid2 has schoolType 4 and Lab has 2.
        assertEquals(List.of("Mid2", "Lab"), names(service.listByAreaCodeAndSchoolType(new AreaCodeSchoolTypeParam("", List.of(4, 2)))));
    }
}
