-- Sample data for trying the program: made-up episodes and lines, with the series' character names and a few catchphrases.
DROP VIEW IF EXISTS grouped_top_characters;
DROP VIEW IF EXISTS top_characters;
DROP TABLE IF EXISTS phrases;
DROP TABLE IF EXISTS characters;
DROP TABLE IF EXISTS episodes;
DROP TABLE IF EXISTS seasons;
CREATE TABLE seasons (id INTEGER PRIMARY KEY, number INTEGER NOT NULL);
CREATE TABLE episodes (id INTEGER PRIMARY KEY, season_id INTEGER NOT NULL REFERENCES seasons(id), title TEXT NOT NULL, episode_number INTEGER NOT NULL, air_date TEXT);
CREATE TABLE characters (id INTEGER PRIMARY KEY, character_name TEXT NOT NULL);
CREATE TABLE phrases (id INTEGER PRIMARY KEY, character_id INTEGER NOT NULL REFERENCES characters(id), episode_id INTEGER NOT NULL REFERENCES episodes(id), phrase TEXT NOT NULL);
INSERT INTO seasons (id, number) VALUES (1, 1), (2, 2), (3, 3);
INSERT INTO episodes (id, season_id, title, episode_number, air_date) VALUES
  (1, 1, 'Cryogenic Delivery', 1, '2999-01-03'),
  (2, 1, 'The Moon Run', 2, '2999-01-10'),
  (3, 1, 'Roommates in Space', 3, '2999-01-17'),
  (4, 2, 'The Captain''s Log', 1, '3000-02-07'),
  (5, 2, 'Holiday on Mars', 2, '3000-02-14'),
  (6, 2, 'Lobster Surgery', 3, '3000-02-21'),
  (7, 3, 'The Big Meeting', 1, '3001-03-06'),
  (8, 3, 'Package for Neptune', 2, '3001-03-13'),
  (9, 3, 'Boiler Room Blues', 3, '3001-03-20');
INSERT INTO characters (id, character_name) VALUES
  (1, 'Philip J. Fry'),
  (2, 'Turanga Leela'),
  (3, 'Bender'),
  (4, 'Professor Farnsworth'),
  (5, 'Amy Wong'),
  (6, 'Hermes Conrad'),
  (7, 'Dr. Zoidberg'),
  (8, 'Zapp Brannigan'),
  (9, 'Kif Kroker'),
  (10, 'Mom'),
  (11, 'Nibbler'),
  (12, 'Scruffy');
INSERT INTO phrases (id, character_id, episode_id, phrase) VALUES
  (1, 1, 1, 'Where am I?'),
  (2, 2, 1, 'We have a delivery.'),
  (3, 3, 1, 'Bite my shiny metal ass.'),
  (4, 4, 1, 'Good news, everyone!'),
  (5, 11, 1, 'Meep.'),
  (6, 1, 1, 'Is it the future?'),
  (7, 1, 2, 'Shut up and take my money!'),
  (8, 2, 2, 'Strap in, the moon is close.'),
  (9, 3, 2, 'I need a drink.'),
  (10, 4, 2, 'To the ship!'),
  (11, 5, 2, 'Spluh!'),
  (12, 6, 2, 'Sweet lion of Zion!'),
  (13, 1, 3, 'My room is a closet.'),
  (14, 3, 3, 'The apartment is mine.'),
  (15, 2, 3, 'Nobody sleeps in the closet.'),
  (16, 7, 3, 'Why not Zoidberg?'),
  (17, 3, 3, 'Fine, you can stay.'),
  (18, 1, 4, 'We have a delivery.'),
  (19, 2, 4, 'Keep your hands off the controls.'),
  (20, 3, 4, 'Bite my shiny metal ass.'),
  (21, 8, 4, 'I am the captain now.'),
  (22, 9, 4, 'Sigh.'),
  (23, 8, 4, 'Kif, write this down.'),
  (24, 1, 5, 'Mars is red.'),
  (25, 3, 5, 'I love holidays.'),
  (26, 4, 5, 'Good news, everyone!'),
  (27, 5, 5, 'My parents own this planet.'),
  (28, 10, 5, 'Dust off that robot.'),
  (29, 2, 6, 'Hold still.'),
  (30, 1, 6, 'Is he going to be okay?'),
  (31, 3, 6, 'Can I have his shell?'),
  (32, 6, 6, 'Sweet lion of Zion!'),
  (33, 7, 6, 'Why not Zoidberg?'),
  (34, 12, 6, 'Scruffy will mop it.'),
  (35, 1, 7, 'Huh?'),
  (36, 1, 7, 'Huh?'),
  (37, 1, 7, 'What meeting?'),
  (38, 2, 7, 'Take your seats.'),
  (39, 2, 7, 'This is about the budget.'),
  (40, 3, 7, 'I brought cigars.'),
  (41, 3, 7, 'Who called this meeting?'),
  (42, 4, 7, 'Good news, everyone!'),
  (43, 5, 7, 'Is there cake?'),
  (44, 6, 7, 'Forms in triplicate.'),
  (45, 7, 7, 'Is there food?'),
  (46, 8, 7, 'I called it.'),
  (47, 9, 7, 'He did call it.'),
  (48, 10, 7, 'I own this building.'),
  (49, 11, 7, 'Meep meep.'),
  (50, 1, 8, 'Shut up and take my money!'),
  (51, 2, 8, 'Neptune is cold.'),
  (52, 3, 8, 'We have a delivery.'),
  (53, 5, 8, 'I packed sweaters.'),
  (54, 9, 8, 'The package is ticking.'),
  (55, 1, 9, 'It is hot down here.'),
  (56, 3, 9, 'Bite my shiny metal ass.'),
  (57, 4, 9, 'Good news, everyone!'),
  (58, 12, 9, 'Scruffy fixes the boiler.');
