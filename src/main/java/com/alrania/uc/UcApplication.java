/*
 * Starts the Spring application. It scans components under all of com.alrania and registers
 * MyBatis mapper interfaces from the two uc dao packages. It also registers a MyBatis-Plus
 * interceptor so that page() calls are paged.
 */
package com.alrania.uc;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.uc.dao", "com.alrania.uc.enterprise.dao"})
public class UcApplication {

    public static void main(String[] args) {
        SpringApplication.run(UcApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Without this pagination inner interceptor, MyBatis-Plus page queries are not limited and
        // get no total. The MariaDB dialect sets how the limit is written.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
