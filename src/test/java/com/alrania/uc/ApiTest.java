/*
 * Base for the integration tests: it boots the whole application on a random port and drives it
 * in-process through MockMvc, or over real HTTP when a test needs the error body a client
 * receives. Each call names an account in the X-Account header, which the request filter resolves
 * to the current user; the post, get and delete helpers always act as admin. The injected
 * JdbcTemplate and UserManager let tests create or check rows directly.
 */
package com.alrania.uc;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alrania.uc.manager.UserManager;
import com.alrania.uc.model.User;
import com.alrania.uc.params.user.UserVo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The whole application against MariaDB; names carry a per-run suffix so that runs do not collide.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class ApiTest {
    protected static final ObjectMapper JSON = new ObjectMapper();
    /**
     * The nanosecond clock written in base 36, e.g. 1,000,000 becomes "lfls". JUnit makes a new
     * instance for each test method, so each test gets its own suffix for codes and accounts and
     * repeated runs avoid unique-value clashes.
     */
    protected final String run = Long.toString(System.nanoTime(), 36);

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected UserManager userManager;

    protected JsonNode call(MockHttpServletRequestBuilder request, String account, String body) throws Exception {
        request.header("X-Account", account);
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        // Fails the test on any status other than 200, so error cases have to go through errorOf
        // instead.
        String out = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
        // An empty body comes back as null, which the tests use to assert that nothing was found.
        return out.isEmpty() ? null : JSON.readTree(out);
    }

    protected JsonNode post(String url, String body) throws Exception {
        return call(MockMvcRequestBuilders.post(url), "admin", body);
    }

    protected JsonNode get(String url) throws Exception {
        return call(MockMvcRequestBuilders.get(url), "admin", null);
    }

    protected JsonNode delete(String url) throws Exception {
        return call(MockMvcRequestBuilders.delete(url), "admin", null);
    }

    /** The message of the error body that a real HTTP caller receives. */
    protected String errorOf(String url, String body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-Account", "admin");
        String out = rest.postForEntity(url, new HttpEntity<>(body, headers), String.class).getBody();
        return JSON.readTree(out).get("message").asText();
    }

    /**
     * Creates the user through the manager without HTTP; the account doubles as the full name and
     * the other fields stay unset.
     */
    protected User newUser(String account) {
        UserVo vo = new UserVo();
        vo.setAccount(account);
        vo.setFullname(account);
        return userManager.addUser(vo);
    }
}
